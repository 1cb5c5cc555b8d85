package com.gallelix.happybuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.user.User;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

/** Base of the tests that run the app against the stand-in shop server (see TestGlobal). */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    /** Winds down the activities the test left, newest first, so nothing of theirs runs in the next test. */
    @After
    public void windDown() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ArrayList<Activity> activities = new ArrayList<>(TestGlobal.alive.keySet());
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            String state = TestGlobal.alive.get(activity);
            if (state.equals("resumed")) instrumentation.callActivityOnPause(activity);
            if (!state.equals("created")) instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
        }
        idle();
    }

    /** Server answers arrive on an io thread and come back on the main looper: idle it until done holds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer within 30 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the sample user in through the app's own login call, as LoginPhoneFragment does. */
    public static User signIn() {
        Result<User> result = API.main().login("13800000000", "123456", Global.getPushId()).toBlocking().first();
        Global.login("123456", result.data);
        return result.data;
    }

    /** The texts the shown views hold, one a line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
