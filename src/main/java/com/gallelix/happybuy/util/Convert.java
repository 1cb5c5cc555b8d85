package com.gallelix.happybuy.util;

import ezy.lite.util.DateTime;

import java.util.TimeZone;

public class Convert {
    public static String toRevealedTime(long revealedTime) {
        long now = System.currentTimeMillis();
        // Milliseconds since the local day began. For example, now = 1.5 days gives a base of 1 day.
        long timeBias = (now + TimeZone.getDefault().getOffset(now)) % (1000 * 60 * 60 * 24);
        // How far back from the end of today: under 1 day is today, under 2 days yesterday.
        long distance = (now - timeBias) + (1000 * 60 * 60 * 24) - revealedTime;
        if (distance < (1000 * 60 * 60 * 24)) {
            return "今天 " + DateTime.toShortTime(revealedTime);
        } else if (distance < (1000 * 60 * 60 * 24 * 2)) {
            return "昨天 " + DateTime.toShortTime(revealedTime);
        } else {
            int days = (int) (distance / (1000 * 60 * 60 * 24));
            return days + "天 " + DateTime.toShortTime(revealedTime);
        }
    }
}
