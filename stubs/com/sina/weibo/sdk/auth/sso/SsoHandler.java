/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry serves: a plain sign-in. No Weibo app or network is used: authorize() hands back at once a
 * token made up locally (a random uid and access_token, valid for a day).
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {

    private static final long EXPIRES_IN_SECONDS = 24 * 60 * 60;

    private final Activity mActivity;
    private final AuthInfo mAuthInfo;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        mActivity = activity;
        mAuthInfo = authInfo;
    }

    public void authorize(WeiboAuthListener listener) {
        Bundle values = new Bundle();
        values.putString("uid", UUID.randomUUID().toString());
        values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
        values.putString("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
        listener.onComplete(values);
    }

    /**
     * authorize() answers at once, so no result from another Activity is ever waited for.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
