/*
 * Describes one past period's winner: owner, their share count, lucky code and reveal time.
 */
package com.gallelix.happybuy.retrofit.raffle;

import com.gallelix.happybuy.retrofit.user.User;

/**
 * 抽奖 - 中奖记录
 */
public class RaffleHistory {
    public  int period;
    public  int have;
    public  int luckyCode;          //  幸运码
    public  User owner;
    public  String revealTime;
}
