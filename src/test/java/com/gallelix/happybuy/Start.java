/*
 * Runs the app under Robolectric from its launcher activity to the main screen, then prints the
 * visible texts and writes a PNG screenshot. It builds the activity named by the launch intent and
 * idles the main looper until that activity has started another one. It then builds MainActivity
 * with that intent and waits until some text appears. Finally the decor view is measured and laid
 * out at a fixed pixel size and drawn onto a white bitmap.
 */
package com.gallelix.happybuy;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.happybuy.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): does the host's part and nothing else. TestGlobal runs the stand-in shop server;
 * this launches the manifest's launcher activity, follows it to the main screen, prints the texts the
 * screen shows and saves a screenshot as target/start.png. Not part of the normal test run:
 * mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.app.Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup().get();
        // The intent may already be queued after setup. Taking it here removes it from the queue,
        // which is why the wait below also accepts a non-null next.
        Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        ShopTest.await(() -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null || next != null);
        Intent main = next != null ? next : org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View decor = activity.getWindow().getDecorView();
        ShopTest.await(() -> texts(decor, new StringBuilder()).length() > 0);
        ShopTest.idle();

        System.out.println("== main screen texts:\n" + texts(decor, new StringBuilder()));
        // 720x1280 px is the configured 360x640 dp at the xhdpi density of 2.
        int w = 720, h = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first keeps areas the views leave transparent from being saved as
        // transparent pixels.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        // Unlike ShopTest.texts, empty texts are skipped, so the wait above ends only once some
        // view shows non-empty text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
