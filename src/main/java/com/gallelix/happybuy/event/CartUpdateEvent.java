package com.gallelix.happybuy.event;

/**
 * 购物车数量发生变化
 */
public class CartUpdateEvent {
}
