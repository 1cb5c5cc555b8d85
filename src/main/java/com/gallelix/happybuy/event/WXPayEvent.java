/*
 * Event that passes an Android Intent on to its subscribers.
 */
package com.gallelix.happybuy.event;

import android.content.Intent;

public class WXPayEvent {

    public Intent data;

    public WXPayEvent(Intent data) {
        this.data = data;
    }
}
