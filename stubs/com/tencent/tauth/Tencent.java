/*
 * Stand-in for the QQ SDK (com.tencent.connect / com.tencent.tauth, qqopensdk), which no registry
 * serves. There is no QQ app to talk to, so every request answers at once (posted on the main
 * looper) with success:
 * - login: an openId and an access token made up locally (32 hex characters each), kept in
 *   getQQToken(); the listener gets {openid, access_token, expires_in};
 * - shareToQQ: an empty JSONObject.
 * No other activity is started, so onActivityResultData never has an answer to deliver.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 60 * 60;

    private final QQToken mToken = new QQToken();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public QQToken getQQToken() {
        return mToken;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        mToken.setOpenId(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        mToken.setAccessToken(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        JSONObject values = new JSONObject();
        try {
            values.put("openid", mToken.getOpenId());
            values.put("access_token", mToken.getAccessToken());
            values.put("expires_in", EXPIRES_IN_SECONDS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mHandler.post(() -> listener.onComplete(values));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        mHandler.post(() -> listener.onComplete(new JSONObject()));
    }

    /**
     * Requests answer at once, so no activity result is ever waited for.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
