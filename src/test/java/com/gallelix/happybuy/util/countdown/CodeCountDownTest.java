/*
 * Runs CodeCountDown on a TextView and advances the main looper's clock with idleFor instead of
 * waiting in real time. Checks the button's text and enabled state partway through a 60-second
 * count and after it ends.
 */
package com.gallelix.happybuy.util.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The send-code button of sign-in, register and reset: disabled while it counts down, then enabled again. */
@RunWith(RobolectricTestRunner.class)
public class CodeCountDownTest {

    @Test
    public void buttonCountsDownThenSendsAgain() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        new CodeCountDown(button, 60).start();
        // After 1.5 s of looper time the label reads 58 seconds left while the button stays
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("58秒后重新获取", button.getText().toString());
        assertFalse(button.isEnabled());

        // Another 60 s runs past the end; the button gets its send text back and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("发送验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
