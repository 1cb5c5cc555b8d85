/*
 * Holds a card's code and number pair.
 */
package com.gallelix.happybuy.retrofit.user;

/**
 * 卡密信息
 */
public class CardInfo {
            public String code;
            public String number;
}
