/*
 * Packs the three onActivityResult arguments into one object, so they can be posted on the event
 * bus and read by a subscriber.
 */
package com.gallelix.happybuy.event;

import android.content.Intent;

/**
 * onActivityResult 的结果, 转给第三方登录/分享 SDK
 */
public class Login3rdResultEvent {

    public int requestCode;
    public int resultCode;
    public Intent data;

    public Login3rdResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
