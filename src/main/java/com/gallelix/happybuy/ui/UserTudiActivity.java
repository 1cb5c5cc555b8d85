/*
 * Shows the user's summary loaded from tudiMy, refetched on every onResume and kept as the
 * binding's item. Buttons open list screens, reusing TudiListActivity for the "tudi", "tusun" and
 * "zengtusun" levels and IncomeListActivity with "tudi", each passed as a bundle parameter. Four
 * share buttons send the item's shareInfo through QQ (chat or Qzone) or WeChat (chat or friends),
 * creating a new SDK object per tap; onShare depends on onRefresh having bound an item, and until
 * then share taps are ignored. A menu action opens TudiBaishiActivity.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityTudiBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.ShareInfo;
import com.gallelix.happybuy.wxapi.QQSdk;
import com.gallelix.happybuy.wxapi.WechatSdk;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

/**
 * 我的徒弟
 */
public class UserTudiActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTudiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tudi);
        // No fetch happens here; the first load comes from onResume, which always follows
        // onCreate.
        binding.setListener(this);
    }

    void onRefresh() {
        API.user().tudiMy()
                .compose(checkOn())
                .subscribe(result -> {
                    // The bound item is what onShare later reads its shareInfo from.
                    binding.setItem(result.data);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the counts after returning from the list or share
        // screens.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tudi:
                // The bundle string tells TudiListActivity which level to show; the tusun and
                // zengtusun buttons below differ only in that string.
                ContextUtil.startActivity(this, TudiListActivity.class, Param.bundle("tudi"));
                break;
            case R.id.btn_income:
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("tudi"));
                break;
            case R.id.btn_tusun:
                ContextUtil.startActivity(this, TudiListActivity.class, Param.bundle("tusun"));
                break;
            case R.id.btn_zengtusun:
                ContextUtil.startActivity(this, TudiListActivity.class, Param.bundle("zengtusun"));
                break;
            case R.id.btn_qq:
            case R.id.btn_qzone:
            case R.id.btn_weixin:
            case R.id.btn_friend:
                onShare(v.getId());
                break;
        }
    }

    /**
     * 微信SDK
     */
    WechatSdk mWechatSdk;
    /**
     * QQSDK
     */
    QQSdk mQQSdk;

    void onShare(int id) {
        // Until the first response is bound the item is null, so share taps before then are
        // ignored.
        if (binding.getItem() == null) return;
        ShareInfo info = binding.getItem().shareInfo;
        switch (id) {
            case R.id.btn_qq:
            case R.id.btn_qzone:
                // Creates a fresh QQSdk on each tap, replacing the previous one, with a fixed app
                // id.
                mQQSdk = new QQSdk(this, "QQ_APP_ID");
                // True for btn_qq and false for btn_qzone, passed as the last argument of
                // shareToQQ.
                boolean share_qq = id == R.id.btn_qq ? true : false;
                mQQSdk.shareToQQ(info.title, info.desc, info.image, info.url, share_qq);
                break;
            case R.id.btn_weixin:
            case R.id.btn_friend:
                // 1 for btn_friend and 0 for btn_weixin, passed as the last argument of share.
                int share_wx = id == R.id.btn_friend ? 1 : 0;
                mWechatSdk = new WechatSdk(this, "WECHAT_APP_ID");
                mWechatSdk.share(info.title, info.desc, info.image, info.url, share_wx);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_baishi:
                // Opens TudiBaishiActivity from the baishi menu action; other items return false.
                ContextUtil.startActivity(this, TudiBaishiActivity.class);
                return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.baishi, menu);
        return true;
    }
}
