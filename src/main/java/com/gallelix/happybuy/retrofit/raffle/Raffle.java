/*
 * Holds one raffle period's share counts and derives the percent filled, the shares left and a key
 * built from goods id and period.
 */
package com.gallelix.happybuy.retrofit.raffle;

/**
 * 抽奖
 */
public class Raffle {
    public int id;
    public Goods goods;         //  商品信息
    public int period;
    public int have;
    public int need;
    public int unit;
    public int status;
    public int type;

    public int progress() {
        // Integer percent with truncation, e.g. have 30 and need 120 give 3000/120 = 25; a need of
        // zero or less returns 0 instead of dividing.
        return need > 0 ? 100 * have / need : 0;
    }

    public int remain() {
        return need > 0 ? need - have : 0;
    }

    /**
     * 唯一id
     *
     * @return ID
     */
    public String uniqueId() {
        // Needs goods set; gid 12 with period 5 gives "12-5".
        return goods.gid + "-" + period;
    }
}
