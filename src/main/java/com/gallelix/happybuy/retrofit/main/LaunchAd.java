/*
 * Launch ad settings: startTime and endTime as longs, skip flag, background color and images.
 */
package com.gallelix.happybuy.retrofit.main;

import java.util.List;

/**
 * 开屏广告
 */
public class LaunchAd {
    public long startTime;
    public long endTime;
    public boolean skippable;
    public String bgColor;
    public List<String> images;
}
