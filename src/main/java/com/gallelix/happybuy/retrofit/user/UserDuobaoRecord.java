/*
 * A user's record for one raffle: their share count, the lucky code, the winner's id, name and
 * share count, the reveal time and the raffle itself.
 */
package com.gallelix.happybuy.retrofit.user;

import com.gallelix.happybuy.retrofit.raffle.Raffle;

/**
 * 用户夺宝记录
 */
public class UserDuobaoRecord {
            public  int id;
            public  int luckyCode;
            public  int have;
            public  int ownerHave;
            public  int ownerId;
            public  String revealTime;
            public  String ownerName;
            public Raffle raffle;
}
