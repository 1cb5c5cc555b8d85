/*
 * One ordered line: goods name, keeps count and quantity.
 */
package com.gallelix.happybuy.retrofit.cart;

/**
 * 订单项
 */
public class OrderItem {
    public String gname;
    public int keeps;
    public int num;
}
