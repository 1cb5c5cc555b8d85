/*
 * Holds one page of list data with its counters; Gson fills size from the JSON key page_size.
 */
package com.gallelix.happybuy.retrofit.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页
 */
public class Pagination<ItemType> {
    public List<ItemType> items;

    public int page;
    @SerializedName("page_size")
    public int size;
    public int total;

    public int cursor;
}
