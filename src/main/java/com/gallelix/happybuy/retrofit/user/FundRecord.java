/*
 * One fund change: an amount, its date-time text and a title.
 */
package com.gallelix.happybuy.retrofit.user;

/**
 * 资金记录
 */
public class FundRecord {
    public float amount;
    public String datetime;
    public String title;
}
