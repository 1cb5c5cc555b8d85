/*
 * One discovery entry; isShare returns true when url is null or empty, marking it as a share
 * action rather than a link.
 */
package com.gallelix.happybuy.retrofit.main;

import android.text.TextUtils;

/**
 * 动态主页某一项
 */
public class Discovery {
    public String name;
    public String icon;
    public String url;
    public boolean isNew;
    public String desc;

    public boolean isShare() {
        return TextUtils.isEmpty(url);
    }
}
