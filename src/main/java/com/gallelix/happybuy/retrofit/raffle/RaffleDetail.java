/*
 * Extends a revealed raffle with detail-page data and two helpers: one picks the minimum join
 * value, the other tells whether this period is the current one.
 */
package com.gallelix.happybuy.retrofit.raffle;

import com.gallelix.happybuy.retrofit.main.ShareInfo;

import java.util.List;

/**
 * 抽奖 - 详情
 */
public class RaffleDetail extends RaffleReveal {
            public int limit;
            public  int joins;
            public  int maxKeeps;
            public  int min;
            public  int currentPeriod;
            public  int currentStatus;
            public String startTime;
            public  String htmlUrl;
            public  ShareInfo shareInfo;
            public  List<String> photos;
    public  String revealUrl;
    public  boolean isProgressRefreshing = false;

    public  int minValue() {
        // A min of zero or less falls back to unit, e.g. min 0 and unit 10 give 10.
        return min > 0 ? min : unit;
    }

    public boolean isCurrent() {
        return period == currentPeriod;
    }
}
