package ezy.lite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences 简单操作 (the app's default preferences). init must be called once at start,
 * from the Application.
 */
public class Prefs {

    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sPrefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String get(String key, String def) {
        return sPrefs.getString(key, def);
    }

    public static boolean get(String key, boolean def) {
        return sPrefs.getBoolean(key, def);
    }

    /**
     * Returns a copy of the stored set, so the caller may change it and apply it again. def is
     * returned as is when nothing is stored.
     */
    public static Set<String> get(String key, Set<String> def) {
        Set<String> value = sPrefs.getStringSet(key, null);
        return value == null ? def : new HashSet<>(value);
    }

    public static void apply(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static void apply(String key, boolean value) {
        sPrefs.edit().putBoolean(key, value).apply();
    }

    public static void apply(String key, Set<String> value) {
        sPrefs.edit().putStringSet(key, new HashSet<>(value)).apply();
    }
}
