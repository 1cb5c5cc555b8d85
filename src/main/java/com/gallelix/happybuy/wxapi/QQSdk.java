package com.gallelix.happybuy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

/**
 * Wraps QQ login and share for one Activity. The host Activity must forward its results through
 * onActivityResult, or the listeners of a pending request are never called.
 */
public class QQSdk {

    Activity mContext;
    Tencent mTencent;
    /**
     * 最近一次请求的回调, onActivityResult 把结果交给它
     */
    IUiListener mListener;

    public QQSdk(Activity context, String appId) {
        mContext = context;
        mTencent = Tencent.createInstance(appId, context.getApplicationContext());
    }

    /**
     * QQ登录, 成功时 listener 拿到 QQToken (openId, accessToken)
     */
    public void authorize(final WeiboSdk.OnLoginOk<QQToken> listener) {
        mListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                listener.onLogin(mTencent.getQQToken());
            }

            // Cancel and errors just log, as in WeiboSdk.
            @Override
            public void onError(UiError e) {
                LogUtil.e("qq login onError ==> " + e.errorCode + " " + e.errorMessage);
            }

            @Override
            public void onCancel() {
                LogUtil.e("qq login onCancel ==> ");
            }
        };
        mTencent.login(mContext, "all", mListener);
    }

    /**
     * 分享网页
     *
     * @param toQQ true 分享给QQ好友, false 分享到QQ空间
     */
    public void shareToQQ(String title, String desc, String image, String url, boolean toQQ) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, image);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        if (!toQQ) {
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        }
        mListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                UI.showToast(mContext, "分享成功");
            }

            @Override
            public void onError(UiError e) {
                UI.showToast(mContext, "分享失败");
            }

            @Override
            public void onCancel() {
                LogUtil.e("qq share onCancel ==> ");
            }
        };
        mTencent.shareToQQ(mContext, params, mListener);
    }

    /**
     * Call from the host Activity's onActivityResult so the QQ SDK can finish the request.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
    }
}
