/*
 * Fetches the start-up config and stores its index dialog for MainActivity. A launch ad that
 * exists and is inside its start/end window shows its first image with a countdown before the main
 * screen opens. A failed request, a non-zero code, a missing config or an ad outside its window
 * goes straight to the main screen. Every way out runs through gotoMain, whose flag makes the hop
 * happen once, whether it comes from skip, the countdown's end or an error.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivitySplashBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.main.InitConfig;
import com.gallelix.happybuy.retrofit.main.LaunchAd;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 启动页: 取初始化配置, 有效期内的开屏广告显示几秒后进入主界面; 没有广告或请求失败时直接进入
 */
public class SplashActivity extends BaseActivity {

    /**
     * 开屏广告显示的秒数(LaunchAd 没有时长字段)
     */
    static final int AD_SECONDS = 3;

    ActivitySplashBinding binding;
    /**
     * Set by the first gotoMain call, so a later skip click or countdown completion does not start
     * MainActivity a second time.
     */
    boolean mDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The splash is shown without the toolbar; the skip button stays hidden until an ad is
        // shown.
        getToolbar().setVisibility(View.GONE);
        binding.btnSkip.setVisibility(View.GONE);

        // 请求失败时 catchOn 不发出结果, defaultIfEmpty 让它也走到 onInit
        API.main().init()
                .compose(catchOn())
                .defaultIfEmpty(null)
                .subscribe(this::onInit);
    }

    void onInit(Result<InitConfig> result) {
        // A null result (from defaultIfEmpty) and a non-zero code both count as having no config.
        InitConfig config = result != null && result.code == 0 ? result.data : null;
        if (config == null) {
            gotoMain();
            return;
        }
        MainActivity.sIndexDialog = config.indexDialog;

        LaunchAd ad = config.launchAd;
        long now = System.currentTimeMillis();
        // Both times are compared with System.currentTimeMillis, so they are read as epoch
        // milliseconds; now equal to startTime or endTime still shows the ad.
        if (ad == null || ad.images == null || ad.images.isEmpty() || now < ad.startTime || now > ad.endTime) {
            gotoMain();
            return;
        }
        showAd(ad);
    }

    void showAd(LaunchAd ad) {
        if (!TextUtils.isEmpty(ad.bgColor)) {
            binding.getRoot().setBackgroundColor(Color.parseColor(ad.bgColor));
        }
        // Only the first image of the list is shown.
        Glide.with(this).load(ad.images.get(0)).into(binding.imgAd);

        binding.btnSkip.setVisibility(View.VISIBLE);
        if (ad.skippable) {
            // A non-skippable ad leaves the button visible but without a click listener, so it
            // only shows the countdown.
            binding.btnSkip.setOnClickListener(v -> gotoMain());
        }
        // 按钮显示倒计时; 不可跳过时只显示秒数
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(AD_SECONDS + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(i -> {
                    // interval emits 0 to 3 with take(4), so the label reads 3, 2, 1, 0 about a
                    // second apart; completion then calls gotoMain roughly three seconds after the
                    // ad appears.
                    long left = AD_SECONDS - i;
                    binding.btnSkip.setText(ad.skippable ? "跳过 " + left : left + "s");
                }, e -> gotoMain(), this::gotoMain);
    }

    void gotoMain() {
        // Guard against a second call from skip, error or completion.
        if (mDone) return;
        mDone = true;
        MainActivity.start(this);
        finish();
    }
}
