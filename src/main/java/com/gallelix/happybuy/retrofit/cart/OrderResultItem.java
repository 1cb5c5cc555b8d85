/*
 * One raffle entry in the order outcome, with ids, period, type and counts.
 */
package com.gallelix.happybuy.retrofit.cart;

/**
 * 预发布的项
 */
public class OrderResultItem {
    public String name;
    public int have;
    public int keeps;
    public int rid, gid;
    public int period;
    public int type;
}
