/*
 * Holds minimum and maximum days and money plus a money percentage for the group red packet
 * setting.
 */
package com.gallelix.happybuy.retrofit.user;

// 群红包配置
public class ConfigQunhongbao {
            public int dayMin;
            public int dayMax;
            public int moneyMin;
            public int moneyMax;
            public float moneyPercent;
}
