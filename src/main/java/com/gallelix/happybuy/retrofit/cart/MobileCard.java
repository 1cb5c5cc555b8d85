/*
 * A phone top-up card option: integer face value and float price.
 */
package com.gallelix.happybuy.retrofit.cart;

/**
 * 话费卡
 */
public class MobileCard {
    public int face;
    public float price;
}
