package com.gallelix.happybuy.retrofit.main;

/**
 * 版本信息 (检查更新)
 */
public class AppVersion {
    public String version;      // 最新版本号, 例如 1.5.5
}
