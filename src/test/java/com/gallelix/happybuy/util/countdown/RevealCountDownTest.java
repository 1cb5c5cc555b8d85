/*
 * Sets a raffle reveal countdown on a TextView and advances the looper clock to check the
 * formatted time left.
 */
package com.gallelix.happybuy.util.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A raffle's reveal countdown: hours, minutes and seconds left. */
@RunWith(RobolectricTestRunner.class)
public class RevealCountDownTest {

    @Test
    public void longWaitShowsAllItsHours() {
        TextView txt = new TextView(RuntimeEnvironment.getApplication());
        RaffleReveal item = new RaffleReveal();
        item.status = 2;
        // Thirty hours, 108,000,000 ms, so the hours field must go past 24 without wrapping into
        // days.
        item.remainTime = Duration.ofHours(30).toMillis();
        RevealCountDown.setup(txt, item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 0.5 s the display drops one second from 30:00:00 to 29:59:59.
        assertEquals("29:59:59", txt.getText().toString());
    }
}
