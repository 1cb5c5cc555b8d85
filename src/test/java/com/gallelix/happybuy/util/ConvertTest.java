/*
 * Checks Convert.toRevealedTime, which prefixes DateTime.toShortTime with a day word. One test
 * steps back whole days from now; the other pins the time zone and checks the two minutes around
 * local midnight, restoring the default zone afterwards.
 */
package com.gallelix.happybuy.util;

import static org.junit.Assert.assertEquals;

import ezy.lite.util.DateTime;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** The reveal list's time label: today, yesterday, or how many days back. */
public class ConvertTest {

    /**
     * One day in milliseconds, 86,400,000, which fits in int arithmetic before widening.
     */
    static final long DAY = 1000 * 60 * 60 * 24;

    @Test
    public void revealedTimeNamesTheDay() {
        long now = System.currentTimeMillis();
        assertEquals("今天 " + DateTime.toShortTime(now), Convert.toRevealedTime(now));
        assertEquals("昨天 " + DateTime.toShortTime(now - DAY), Convert.toRevealedTime(now - DAY));
        // Three days back is labelled with the count, "3天", not a word.
        assertEquals("3天 " + DateTime.toShortTime(now - 3 * DAY), Convert.toRevealedTime(now - 3 * DAY));
    }

    @Test
    public void dayEndsAtLocalMidnight() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is fixed so midnight is computed in the zone Convert reads; the finally
        // block restores it for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            long m = midnight.getTimeInMillis();
            // One minute past midnight is today, one minute before is yesterday.
            assertEquals("今天 00:01", Convert.toRevealedTime(m + 60 * 1000));
            assertEquals("昨天 23:59", Convert.toRevealedTime(m - 60 * 1000));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
