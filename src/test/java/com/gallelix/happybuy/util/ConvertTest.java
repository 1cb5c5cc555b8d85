package com.gallelix.happybuy.util;

import static org.junit.Assert.assertEquals;

import ezy.lite.util.DateTime;

import org.junit.Test;

/** The reveal list's time label: today, yesterday, or how many days back. */
public class ConvertTest {

    static final long DAY = 1000 * 60 * 60 * 24;

    @Test
    public void revealedTimeNamesTheDay() {
        long now = System.currentTimeMillis();
        assertEquals("今天 " + DateTime.toShortTime(now), Convert.toRevealedTime(now));
        assertEquals("昨天 " + DateTime.toShortTime(now - DAY), Convert.toRevealedTime(now - DAY));
        assertEquals("3天 " + DateTime.toShortTime(now - 3 * DAY), Convert.toRevealedTime(now - 3 * DAY));
    }
}
