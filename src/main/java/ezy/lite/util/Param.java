/*
 * Stores and reads one unnamed argument per Bundle under a single fixed key, covering boolean,
 * int, float, long, String and Parcelable. Setter overloads either write into a given Bundle or
 * create a fresh one. Getters read from a Bundle, from an Activity's Intent extras or from a
 * Fragment's arguments, falling back to a default when nothing is there. Because every type shares
 * the one key, writing a second value replaces the first.
 */
package ezy.lite.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

public class Param {
    /**
     * Shared by every overload, so a Bundle carries at most one value through this class.
     */
    private static final String PARAM = "__PARAM__";

    /*
    * 添加数据到bundle
    * */

    public static Bundle bundle(Bundle bundle, boolean value) {
        // Returns the same bundle so that calls can be chained.
        bundle.putBoolean(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(Bundle bundle, int value) {
        bundle.putInt(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(Bundle bundle, float value) {
        bundle.putFloat(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(Bundle bundle, long value) {
        bundle.putLong(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(Bundle bundle, String value) {
        bundle.putString(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(Bundle bundle, Parcelable value) {
        bundle.putParcelable(PARAM, value);
        return bundle;
    }

    /*
    * 快捷bundle简化
    * */

    public static Bundle bundle(boolean value) {
        // Creates a new Bundle on each call, ready for Intent extras or Fragment.setArguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(float value) {
        Bundle bundle = new Bundle();
        bundle.putFloat(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, value);
        return bundle;
    }

    public static Bundle bundle(Parcelable value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM, value);
        return bundle;
    }

    /*
    * 从Bundle读取数据
    * */

    public static boolean get(Bundle bundle, boolean def) {
        // A null bundle yields def, and a Bundle also returns def when the key is missing or holds
        // a value of a different type.
        return bundle != null ? bundle.getBoolean(PARAM, def) : def;
    }

    public static float get(Bundle bundle, float def) {
        return bundle != null ? bundle.getFloat(PARAM, def) : def;
    }

    public static int get(Bundle bundle, int def) {
        return bundle != null ? bundle.getInt(PARAM, def) : def;
    }

    public static long get(Bundle bundle, long def) {
        return bundle != null ? bundle.getLong(PARAM, def) : def;
    }

    public static String get(Bundle bundle, String def) {
        // Unlike the primitive getters, a stored null String is treated as absent, so def is
        // returned in that case too.
        if (bundle != null) {
            String result;
            result = bundle.getString(PARAM);
            if (result != null) {
                def = result;
            }
        }
        return def;
    }

    public static <T extends Parcelable> T get(Bundle bundle) {
        // The type parameter is unchecked: a stored Parcelable of another class surfaces as a
        // ClassCastException where the caller assigns it.
        return bundle == null ? null : bundle.<T>getParcelable(PARAM);
    }

     /*
    * 从Activity的Intent读取数据
    * */
    public static boolean get(Activity activity, boolean def) {
        // getExtras() is null when the Intent carries no extras, and the Bundle overload turns
        // that into def.
        return get(activity.getIntent().getExtras(), def);
    }

    public static float get(Activity activity, float def) {
        return get(activity.getIntent().getExtras(), def);
    }

    public static int get(Activity activity, int def) {
        return get(activity.getIntent().getExtras(), def);
    }

    public static long get(Activity activity, long def) {
        return get(activity.getIntent().getExtras(), def);
    }

    public static String get(Activity activity, String def) {
        return get(activity.getIntent().getExtras(), def);
    }

    public static <T extends Parcelable> T get(Activity activity) {
        return get(activity.getIntent().getExtras());
    }

	/*
	* 从Fragment的参数读取数据
	* */

    public static boolean get(Fragment fragment, boolean def) {
        // getArguments() is null when none were set, which gives def.
        return get(fragment.getArguments(), def);
    }

    public static float get(Fragment fragment, float def) {
        return get(fragment.getArguments(), def);
    }

    public static int get(Fragment fragment, int def) {
        return get(fragment.getArguments(), def);
    }

    public static long get(Fragment fragment, long def) {
        return get(fragment.getArguments(), def);
    }

    public static String get(Fragment fragment, String def) {
        return get(fragment.getArguments(), def);
    }

    public static <T extends Parcelable> T get(Fragment fragment) {
        return get(fragment.getArguments());
    }
}
