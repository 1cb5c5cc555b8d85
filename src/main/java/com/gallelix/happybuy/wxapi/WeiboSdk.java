/*
 * Drives a Weibo single sign-on from an Activity: the constructor binds an SsoHandler to the app
 * key and redirect URL, authorize starts the flow, and the host Activity must pass its
 * onActivityResult through so the handler can deliver the result. Only a session-valid token
 * reaches the caller's listener; cancel, errors and code-only results are only logged, and the
 * listener is not called.
 */
package com.gallelix.happybuy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import ezy.lite.util.LogUtil;

public class WeiboSdk {

    public interface OnLoginOk<T> {
        void onLogin(T token);
    }

    Activity mContext;
    AuthInfo mAuthInfo;
    SsoHandler mSsoHandler;
    /**
     * Holds the most recent token parsed in onComplete, whether or not its session turned out to
     * be valid.
     */
    Oauth2AccessToken mAccessToken;


    public WeiboSdk(Activity context, String appKey, String redirectUrl) {
        mContext = context;
        mAuthInfo = new AuthInfo(context, appKey, redirectUrl, "");
        mSsoHandler = new SsoHandler(context, mAuthInfo);
    }

    public void authorize(final OnLoginOk<Oauth2AccessToken> listener) {
        mSsoHandler.authorize(new WeiboAuthListener() {

            @Override
            public void onComplete(Bundle values) {
                mAccessToken = Oauth2AccessToken.parseAccessToken(values);

                if (mAccessToken.isSessionValid()) {
                    LogUtil.e("token ==> session valid");
                    listener.onLogin(mAccessToken);

                } else {

                    String code = values.getString("code", "");
                    LogUtil.e("code ==> " + (code.isEmpty() ? "none" : "received"));
                    // TODO 未处理
                }
            }

            @Override
            public void onCancel() {
                LogUtil.e("onCancel ==> ");
            }

            @Override
            public void onWeiboException(WeiboException e) {
                LogUtil.e("onWeiboException ==> " + e.toString());
            }
        });

    }

    /**
     * Call this from the host Activity's onActivityResult; it hands the result to the SsoHandler,
     * which completes the callback registered in authorize.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
    }
}
