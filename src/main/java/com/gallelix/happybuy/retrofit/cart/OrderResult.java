/*
 * Order outcome: items split into success, fails and delays lists, plus a result code and an ad
 * link.
 */
package com.gallelix.happybuy.retrofit.cart;

import com.gallelix.happybuy.retrofit.main.Link;

import java.util.List;

/**
 * 预发布的结果
 */
public class OrderResult {
    public List<OrderResultItem> success;
    public List<OrderResultItem> fails;
    public List<OrderResultItem> delays;
    public int result;
    public Link adv;
}
