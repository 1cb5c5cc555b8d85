/*
 * Cart item id with its updated num and keeps values.
 */
package com.gallelix.happybuy.retrofit.cart;

public class CartUpdateResult {
    public int id;
    public int num;
    public int keeps;
}
