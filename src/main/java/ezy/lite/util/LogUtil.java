/*
 * Logs error messages under one fixed tag; null logs as "null".
 */
package ezy.lite.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "ezy";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
