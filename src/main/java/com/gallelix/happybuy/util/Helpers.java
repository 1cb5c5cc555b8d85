/*
 * Turns a resource id into an android.resource Uri that takes a package, type and entry name.
 */
package com.gallelix.happybuy.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class Helpers {

    /**
     * android.resource://包名/类型/名称, 可交给 Glide 加载
     */
    public static Uri toUri(Context context, int resId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getResources().getResourcePackageName(resId))
                .appendPath(context.getResources().getResourceTypeName(resId))
                .appendPath(context.getResources().getResourceEntryName(resId))
                .build();
    }
}
