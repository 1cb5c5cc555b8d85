/*
 * Body for adding a raffle to the cart; the Raffle-based constructors copy raffle id, goods id and
 * period from the Raffle, taking quantity and keeps either from it or from the caller.
 */
package com.gallelix.happybuy.retrofit.cart;

import com.gallelix.happybuy.retrofit.raffle.Raffle;

/**
 * 提交到服务器的数据
 */
public class CartAdd {
    public int rid;
    public int gid;
    public int num;
    public int period;
    public int keeps;

    public CartAdd() {

    }

    public CartAdd(Raffle raffle) {
        this.rid = raffle.id;
        this.gid = raffle.goods.gid;
        this.num = raffle.unit;
        this.period = raffle.period;
        // Without explicit values, num is the raffle's unit and keeps is 1.
        this.keeps = 1;
    }

    public CartAdd(Raffle raffle, int num, int keeps) {
        this.rid = raffle.id;
        this.gid = raffle.goods.gid;
        this.num = num;
        this.period = raffle.period;
        this.keeps = keeps;
    }

    /**
     * No Raffle here, so gid and period stay at 0.
     */
    public CartAdd(int rid, int num, int keeps) {
        this.rid = rid;
        this.num = num;
        this.keeps = keeps;
    }
}
