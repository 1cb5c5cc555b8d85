package com.gallelix.happybuy.retrofit.raffle;

/**
 * 抽奖 - 正在进行
 */
public class RaffleOngoing extends Raffle {
}
