/*
 * Carries a raffle's current share count together with a seconds value.
 */
package com.gallelix.happybuy.retrofit.raffle;

/**
 * 进度
 */
public class RaffleProgress {
    public int have;
    public  int seconds;
}
