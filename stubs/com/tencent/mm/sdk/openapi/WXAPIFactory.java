/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk), which no registry serves. There
 * is no WeChat app to talk to: sendReq answers at once, as WeChat would, by starting the app's own
 * entry activity (<package>.wxapi.WXEntryActivity, or WXPayEntryActivity for payments) with the
 * answer in the Intent extras:
 * - sign-in (SendAuth.Req): errCode 0, an auth code made up locally ("wx-" + a random UUID) and the
 *   request's state;
 * - share (SendMessageToWX.Req): errCode 0;
 * - payment (PayReq): never paid, errCode -2 (user cancelled) with errStr "支付已取消".
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInAPI(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInAPI(context);
    }

    private static class StandInAPI implements IWXAPI {

        // Which answer class the extras hold.
        private static final String KEY_TYPE = "_wx_resp_type";
        private static final int TYPE_AUTH = 1;
        private static final int TYPE_SHARE = 2;
        private static final int TYPE_PAY = 5;

        private final Context mContext;

        StandInAPI(Context context) {
            mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            int type;
            String entry = ".wxapi.WXEntryActivity";
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.errCode = BaseResp.ERR_OK;
                auth.code = "wx-" + UUID.randomUUID();
                auth.state = ((SendAuth.Req) req).state;
                resp = auth;
                type = TYPE_AUTH;
            } else if (req instanceof SendMessageToWX.Req) {
                resp = new SendMessageToWX.Resp();
                resp.errCode = BaseResp.ERR_OK;
                type = TYPE_SHARE;
            } else if (req instanceof PayReq) {
                resp = new PayResp();
                resp.errCode = BaseResp.ERR_USER_CANCEL;
                resp.errStr = "支付已取消";
                type = TYPE_PAY;
                entry = ".wxapi.WXPayEntryActivity";
            } else {
                return false;
            }

            Bundle extras = new Bundle();
            extras.putInt(KEY_TYPE, type);
            resp.toBundle(extras);
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(), mContext.getPackageName() + entry);
            intent.putExtras(extras);
            if (!(mContext instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null) return false;
            BaseResp resp;
            switch (extras.getInt(KEY_TYPE)) {
                case TYPE_AUTH:
                    resp = new SendAuth.Resp();
                    break;
                case TYPE_SHARE:
                    resp = new SendMessageToWX.Resp();
                    break;
                case TYPE_PAY:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
