/*
 * A titled link with an image; toString returns only the title, which may be null.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 链接
 */
public class Link {
    public String title;
    public String url;
    public String image;

    @Override
    public String toString() {
        return this.title;
    }
}
