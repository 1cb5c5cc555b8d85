/*
 * Content for sharing: title, description, image and url strings.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 分享信息
 */
public class ShareInfo {
    public String title;
    public String desc;
    public String image;
    public String url;
}
