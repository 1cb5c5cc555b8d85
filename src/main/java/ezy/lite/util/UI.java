package ezy.lite.util;

import android.content.Context;
import android.os.SystemClock;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 界面相关的简单操作
 */
public class UI {

    /** 上次点击的时间 (elapsedRealtime), -1 表示还没有点击过 */
    private static long sLastClickTime = -1;

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The text of the view with leading and trailing blanks removed.
     */
    public static String toString(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * The text of the view as an int. It must hold a number (callers validate it first).
     */
    public static int toInteger(TextView view) {
        return Integer.parseInt(toString(view));
    }

    /**
     * Formats the string resource with args and shows it as html.
     */
    public static void setTvHtml(TextView view, int resId, Object... args) {
        String text = args.length == 0 ? view.getResources().getString(resId) : view.getResources().getString(resId, args);
        view.setText(Html.fromHtml(text));
    }

    public static void setTvText(TextView view, int resId) {
        view.setText(resId);
    }

    /**
     * True when the previous counted click was less than ms ago. A fast click is not counted, so
     * the interval runs from the last click that got through.
     */
    public static boolean isFastClick(int ms) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != -1 && now - sLastClickTime < ms) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
