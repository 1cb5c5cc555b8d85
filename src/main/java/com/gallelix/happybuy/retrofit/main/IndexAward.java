/*
 * Home page award entry: target url, a count and image urls.
 */
package com.gallelix.happybuy.retrofit.main;

import java.util.List;

/**
 * 领取首页奖励
 */
public class IndexAward {
    public String url;
    public int count;
    public List<String> image;
}
