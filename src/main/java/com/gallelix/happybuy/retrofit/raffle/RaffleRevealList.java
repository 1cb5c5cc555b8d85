/*
 * A page of revealed raffles plus a server time value sent with it.
 */
package com.gallelix.happybuy.retrofit.raffle;

import com.gallelix.happybuy.retrofit.base.Pagination;

public class RaffleRevealList extends Pagination<RaffleReveal> {
    public int serverTime;
}
