/*
 * A recharge payment's id and its data string.
 */
package com.gallelix.happybuy.retrofit.user;

/**
 * 充值支付
 */
public class RechargePay {
            public  String data;
            public  String id;
}
