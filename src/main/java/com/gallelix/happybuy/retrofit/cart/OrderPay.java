/*
 * Payment choice: id, order string and whether to pay by bank.
 */
package com.gallelix.happybuy.retrofit.cart;

/**
 * 支付方式
 */
public class OrderPay {
    public String id;
    public String order;
    public boolean useBank;
}
