/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk), which no registry serves: the
 * app's handle on WeChat, made by WXAPIFactory.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Sends a request to WeChat; the answer comes back later to the app's wxapi entry activity.
     */
    boolean sendReq(BaseReq req);

    /**
     * Reads WeChat's answer from an Intent the entry activity received and hands it to handler.
     * Returns false when the Intent carries no answer.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
