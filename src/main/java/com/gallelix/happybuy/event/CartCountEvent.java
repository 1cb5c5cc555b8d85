/*
 * Event object carrying one cart-related count, fixed at construction.
 */
package com.gallelix.happybuy.event;

/**
 * 购物车商品种类数
 */
public class CartCountEvent {

    public int count;

    public CartCountEvent(int count) {
        this.count = count;
    }
}
