/*
 * Settlement summary: available and amount totals, selected bonus, payment due and the ordered
 * items.
 */
package com.gallelix.happybuy.retrofit.cart;

import com.gallelix.happybuy.retrofit.user.Bonus;

import java.util.List;

/**
 * 结算
 */
public class OrderSettle {
    public int available;
    public int amount;
    public Bonus selectBonus;
    public int payment;
    public List<OrderItem> order;
}
