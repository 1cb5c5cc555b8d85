package ezy.lite.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * 设备信息. init must be called once at start, from the Application.
 */
public class Device {

    /** 设备ID (ANDROID_ID, sent to the server with every request) */
    public static String deviceId;
    /** 本机号码, empty when it cannot be read (no SIM, no READ_PHONE_STATE permission) */
    public static String phone;
    /** 屏幕参数 */
    public static DisplayMetrics dm;

    public static void init(Context context) {
        dm = context.getResources().getDisplayMetrics();
        deviceId = readDeviceId(context);
        phone = readPhone(context);
    }

    /**
     * ANDROID_ID; a device without one gets a random id, kept so it stays the same across starts.
     */
    private static String readDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("ezy_device", Context.MODE_PRIVATE);
            id = sp.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_id", id).apply();
            }
        }
        return id;
    }

    @SuppressWarnings("MissingPermission")
    private static String readPhone(Context context) {
        String number = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                number = tm.getLine1Number();
            }
        }
        if (number == null) {
            return "";
        }
        // 去掉国家码, e.g. +8613800138000 -> 13800138000
        return number.startsWith("+86") ? number.substring(3) : number;
    }

    public static int dp2px(float dp) {
        return (int) (dp * dm.density + 0.5f);
    }
}
