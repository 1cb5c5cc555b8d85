/*
 * A url paired with an image and a display scale.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 带图片的链接
 */
public class ImageLink {
    public String url;
    public String image;
    public float scale = 0.7f;//高宽比, 默认0.7
}
