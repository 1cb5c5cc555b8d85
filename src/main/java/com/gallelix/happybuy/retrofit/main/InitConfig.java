/*
 * Holds the launch ad settings and the home page dialog link.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 动态获取的配置信息
 */
public class InitConfig {
    public LaunchAd launchAd;
    public ImageLink indexDialog;
}
