/*
 * Flattens a RaffleReveal's id, goods gid and period into an event; ticks starts at zero for
 * receivers.
 */
package com.gallelix.happybuy.event;

import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;

/**
 * 揭晓中的方案
 */
public class RevealingEvent {

    public int ticks = 0;

    public int id;
    public int gid;
    public int period;

    public RevealingEvent(RaffleReveal item) {
        this.id = item.id;
        this.gid = item.goods.gid;
        this.period = item.period;
    }
}
