/*
 * Adds a token, a slogan, a zodiac sign code and the creating user to the raffle detail.
 */
package com.gallelix.happybuy.retrofit.raffle;

import com.gallelix.happybuy.retrofit.user.User;

/**
 * 抽奖 - 详情 (Token)
 */
public class RaffleDetailToken extends RaffleDetail {
    public int horoscope;       //  属相
    public  String saying;        //  口号
    public  int token;
    public User creator;
}
