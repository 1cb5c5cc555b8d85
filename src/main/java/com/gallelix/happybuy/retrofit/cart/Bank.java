/*
 * One supported bank card option, described by code, name and key.
 */
package com.gallelix.happybuy.retrofit.cart;

/**
 * 支持的银行卡
 */
public class Bank {
    public String code;
    public String name;
    public String key;
}
