/*
 * Adds reveal results and a countdown that is measured against the moment this object was built.
 */
package com.gallelix.happybuy.retrofit.raffle;

import com.gallelix.happybuy.retrofit.user.User;

import java.util.Date;

/**
 * 抽奖结果
 */
public class RaffleReveal extends RaffleOngoing {
            public  long remainTime;

            public  String revealTime;

            public  int luckyCode;
            public  User owner;
            public  int ownerHave;
            public  long revealTimestamp;
            /**
             * Set at construction, so object creation time serves as the response arrival time.
             */
            private long mResponseTime = new Date().getTime();

    public long clientRemainTime() {
        // Millisecond difference like Date.getTime: remainTime 5000 with 2000 ms elapsed gives
        // 3000, and it goes negative once time runs out.
        return remainTime + mResponseTime - new Date().getTime();
    }
}
