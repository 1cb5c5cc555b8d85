/*
 * The bonus selected, with the payment amount that results.
 */
package com.gallelix.happybuy.retrofit.cart;

import com.gallelix.happybuy.retrofit.user.Bonus;

/**
 * 选择红包返回的数据
 */
public class OrderBonusResult {
    public Bonus selectBonus;
    public int payment;
}
