/*
 * One entry on the profile page: title, icon, link and displayed value.
 */
package com.gallelix.happybuy.retrofit.user;

/**
 * 我的 Page 入口信息
 */
public class Entry {
            public String title;
            public String icon;
            public String url;
            public String value;
}
