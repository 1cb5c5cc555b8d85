/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk), which no registry serves:
 * WeChat's answer to a request. errCode 0 is success, -2 means the user cancelled.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

/**
 * The answer travels to the app's entry activity in the Intent extras: toBundle writes it,
 * fromBundle reads it back (IWXAPI.handleIntent).
 */
public abstract class BaseResp {

    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wx_resp_errcode", errCode);
        bundle.putString("_wx_resp_errstr", errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_wx_resp_errcode");
        errStr = bundle.getString("_wx_resp_errstr");
    }
}
