package com.gallelix.happybuy.retrofit.base;

/**
 * 带分页的返回数据
 */
public class Page<ItemType> extends Result<Pagination<ItemType>> {
}
