/*
 * Records a user's share count and draw time for one raffle.
 */
package com.gallelix.happybuy.retrofit.raffle;

import com.gallelix.happybuy.retrofit.user.User;

/**
 * 夺宝记录用户
 */
public class RaffleDuobaoRecord {
    public  User user;
    public  int have;
    public String drawTime;

    public String drawDate() {
        // Keeps the text before the first space, the date part of a date-time string; with no
        // space, the whole string returns; drawTime must be non-null.
        return drawTime.split(" ")[0];
    }
}
