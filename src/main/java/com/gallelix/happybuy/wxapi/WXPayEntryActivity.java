/*
 * Forwards WeChat pay answers: the launching Intent is posted on RxBus, so only the subscribers
 * present at that moment receive it, and then the screen closes.
 */
package com.gallelix.happybuy.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.gallelix.happybuy.event.WXPayEvent;
import com.gallelix.happybuy.util.RxBus;

/**
 * 微信支付的回调页: 结果以 WXPayEvent 发出 (收银台、充值页交给 WechatSdk.onWXPayEvent), 然后关闭
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.post(new WXPayEvent(getIntent()));
        finish();
    }
}
