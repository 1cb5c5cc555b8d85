/*
 * Cart entry wrapping a Raffle with quantity, keeps and limits; each Raffle-based constructor
 * takes the next id from a static counter and caps keeps at 100.
 */
package com.gallelix.happybuy.retrofit.cart;

import com.gallelix.happybuy.retrofit.raffle.Raffle;

/**
 * 购物车中项
 */
public class CartItem {
    /**
     * Shared counter: the first item built gets id 1, the next 2.
     */
    private static long ID = 1;

    public long id;
    public Raffle raffle;
    public int num;
    public int keeps;
    public int maxKeeps;
    public int limit;
    public int min;

    /**
     * Uses min when positive, else the raffle's unit; e.g. min 0 and unit 10 gives 10, min 20
     * gives 20.
     */
    public int minValue() {
        return min > 0 ? min : raffle.unit;
    }

    public CartItem() {

    }

    public CartItem(Raffle raffle) {
        this.id = ID++;
        // minValue() reads raffle, so it has to be set first
        this.raffle = raffle;
        this.num = minValue();
        this.keeps = 1;
        this.maxKeeps = 100;
        this.limit = raffle.remain();
    }

    public CartItem(Raffle raffle, int num, int keeps) {
        this.id = ID++;
        this.num = num;
        this.keeps = keeps;
        this.raffle = raffle;
        this.maxKeeps = 100;
        this.limit = raffle.remain();
    }
}
