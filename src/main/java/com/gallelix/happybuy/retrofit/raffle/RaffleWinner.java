/*
 * A revealed winner: the owner, their share count, the lucky code as text and the reveal time as
 * both text and a timestamp.
 */
package com.gallelix.happybuy.retrofit.raffle;

import com.gallelix.happybuy.retrofit.user.User;

/**
 * 抽奖结果
 */
public class RaffleWinner {
    public User owner;
    public int ownerHave;
    public String luckyCode;
    public String revealTime;
    public long revealTimestamp;
}
