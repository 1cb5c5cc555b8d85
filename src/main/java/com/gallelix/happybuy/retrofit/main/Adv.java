/*
 * An advertisement entry with title, target url and image.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 广告
 */
public class Adv {
    public String title;
    public String url;
    public String img;
}
