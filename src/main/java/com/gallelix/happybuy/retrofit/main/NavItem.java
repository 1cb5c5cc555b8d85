/*
 * One navigation entry: title, image, url, highlight flag and description.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 导航项
 */
public class NavItem {
    public String title;
    public String image;
    public String url;
    public boolean highlight;
    public String desc;
}
