/*
 * Receives WeChat's login and share answers. onCreate passes the launching Intent to the WeChat
 * API, which dispatches it to onResp. Login answers go to WechatSdk, and share answers show a
 * toast.
 */
package com.gallelix.happybuy.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import ezy.lite.util.UI;

/**
 * 微信登录、分享的回调页: 把结果交给等待中的 WechatSdk, 然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on WechatSdk.sAppId, which is set by the last WechatSdk constructed in this
        // process.
        mApi = WXAPIFactory.createWXAPI(this, WechatSdk.sAppId);
        mApi.handleIntent(getIntent(), this);
        // The screen shows nothing of its own and closes right after the answer is handled.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            WechatSdk.onAuthResp((SendAuth.Resp) resp);
        } else if (resp instanceof SendMessageToWX.Resp) {
            // This screen closes at once, so the toast uses the application context.
            UI.showToast(getApplicationContext(), resp.errCode == BaseResp.ERR_OK ? "分享成功" : "分享失败");
        }
    }
}
