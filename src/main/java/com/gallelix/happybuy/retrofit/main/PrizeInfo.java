/*
 * Whether a prize exists, with its images held in a single String.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 获取奖品图片
 */
public class PrizeInfo {
    public boolean hasPrize;
    public String images;
}
