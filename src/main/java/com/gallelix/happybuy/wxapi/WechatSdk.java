package com.gallelix.happybuy.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import ezy.lite.util.LogUtil;

/**
 * Wraps WeChat login, share and pay for one Activity. WeChat answers through the wxapi entry
 * activities: WXEntryActivity hands login answers to the WechatSdk that asked, WXPayEntryActivity
 * posts a WXPayEvent whose Intent the host passes to onWXPayEvent.
 */
public class WechatSdk {

    public interface OnPayResult {
        /**
         * resp is a PayResp; errCode 0 is success.
         */
        void onResult(BaseResp resp);
    }

    /**
     * 最近注册的 appId, 入口页用它创建 IWXAPI
     */
    static String sAppId;
    /**
     * 等待登录结果的实例
     */
    static WechatSdk sAuthorizing;

    Activity mContext;
    String mAppId;
    IWXAPI mApi;
    WeiboSdk.OnLoginOk<SendAuth.Resp> mLoginListener;
    OnPayResult mPayListener;

    public WechatSdk(Activity context, String appId) {
        mContext = context;
        mAppId = appId;
        sAppId = appId;
        mApi = WXAPIFactory.createWXAPI(context, appId, true);
        mApi.registerApp(appId);
    }

    /**
     * 微信登录, 成功时 listener 拿到 SendAuth.Resp (code 用来换取 AccessToken)
     */
    public void authorize(WeiboSdk.OnLoginOk<SendAuth.Resp> listener) {
        mLoginListener = listener;
        sAuthorizing = this;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "happybuy_login";
        if (!mApi.sendReq(req) && sAuthorizing == this) {
            sAuthorizing = null;
            mLoginListener = null;
        }
    }

    /**
     * Called by WXEntryActivity. Only a successful login reaches the listener; cancel and errors
     * just log, as in WeiboSdk.
     */
    static void onAuthResp(SendAuth.Resp resp) {
        WechatSdk sdk = sAuthorizing;
        sAuthorizing = null;
        if (sdk == null) return;
        if (resp.errCode == BaseResp.ERR_OK) {
            sdk.mLoginListener.onLogin(resp);
        } else {
            LogUtil.e("wechat auth ==> errCode = " + resp.errCode);
        }
    }

    /**
     * 分享网页
     *
     * @param scene 0 微信好友, 1 朋友圈
     */
    public void share(String title, String desc, String image, String url, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = desc;
        // image is not sent: the message carries no thumbnail.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        mApi.sendReq(req);
    }

    /**
     * 微信支付
     *
     * @param order 支付凭据, 服务器下单返回的 prepay id
     */
    public void pay(String order, OnPayResult listener) {
        mPayListener = listener;
        PayReq req = new PayReq();
        req.appId = mAppId;
        req.prepayId = order;
        mApi.sendReq(req);
    }

    /**
     * 微信支付回调: data 是 WXPayEntryActivity 收到的 Intent
     */
    public void onWXPayEvent(Intent data) {
        mApi.handleIntent(data, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                if (mPayListener != null) mPayListener.onResult(resp);
            }
        });
    }

    /**
     * WeChat answers through the entry activities, not through activity results, so there is
     * nothing to do here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
