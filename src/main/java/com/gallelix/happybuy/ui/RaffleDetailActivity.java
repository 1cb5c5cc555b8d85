/*
 * Shows one period of a raffle item, identified by gid and period from the launching Intent.
 * onRefresh loads the detail and onLoaded pushes it into both bindings. While an item is being
 * drawn (status 2), a RevealingEvent with a matching id starts a polling loop that re-fetches
 * every 10 seconds until the status changes. Separately, a repeating bonus query runs up to five
 * times, two seconds apart, and stops early once it gets a definite answer. Share buttons and the
 * menu send the loaded item's shareInfo to the QQ or WeChat helpers.
 */
package com.gallelix.happybuy.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.HeaderRaffleDetailContentBinding;
import com.gallelix.happybuy.event.RevealingEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.main.ShareInfo;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetail;
import com.gallelix.happybuy.ui.dialog.BonusDialog;
import com.gallelix.happybuy.ui.dialog.ShareDialog;
import com.gallelix.happybuy.util.CartAnimator;
import com.gallelix.happybuy.util.RxBus;
import com.gallelix.happybuy.wxapi.QQSdk;
import com.gallelix.happybuy.wxapi.WechatSdk;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RaffleDetailActivity extends RaffleDetailBaseActivity<HeaderRaffleDetailContentBinding> {

    /**
     * Callers launch this screen through this method, so the extras keys match what onCreate
     * reads.
     */
    public static void start(Context context, int gid, int period) {
        Bundle bundle = new Bundle();
        bundle.putInt("gid", gid);
        bundle.putInt("period", period);
        ContextUtil.startActivity(context, RaffleDetailActivity.class, bundle);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.header_raffle_detail_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentBinding.setListener(this);
        mContentBinding.executePendingBindings();

        // A missing extra falls back to 0.
        gid = getIntent().getIntExtra("gid", 0);
        period = getIntent().getIntExtra("period", 0);

        // Bound to the lifecycle so events stop arriving after the activity is destroyed; the id
        // check ignores draws of other items.
        RxBus.ofType(RevealingEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (mItem != null && mItem.status == 2 && mItem.id == event.id) {
                        mRevealing = true;
                        loadWinner(0);
                    }
                });
        onRefresh();

        // With max 5 the request runs once plus four repeats, each two seconds after the previous
        // one completes.
        RepeatWithDelay rwd = new RepeatWithDelay(5, 2000);
        API.user().getRaffleBonus(gid)
                .compose(catchOn())
                .repeatWhen(rwd)
                .subscribe(result -> {
                    // catchOn lets a failed request arrive here as null instead of ending the
                    // chain.
                    if (result == null) {
                        UI.showToast(RaffleDetailActivity.this, "网络出错!");
                        rwd.isFinished = true;
                    } else {
                        // A 401 or a non-empty message on code 0 is final; any other reply lets
                        // the next repeat run.
                        if (result.code == 401)
                            rwd.isFinished = true;
                        else if (result.code == 0 && !TextUtils.isEmpty(result.message)) {
                            rwd.isFinished = true;
                            new BonusDialog(this).show(result.message);
                        }
                    }
                });
    }

    int mRepeatCount = 5;
    /**
     * Gates the polling loop; clearing it stops any pending loadWinner chain at its next tick.
     */
    boolean mRevealing = false;

    void loadWinner(int ticks) {
        // Ticks 0 to 6 allow at most seven fetches, about a minute of polling.
        if (!mRevealing || ticks > 6) return;
        API.raffle().detail(gid, period)
                .compose(checkOn())
                .subscribe(result -> {
                    if (result.data.status == 2) {
                        // The item is still being drawn, so it asks again in 10 seconds.
                        binding.getRoot().postDelayed(() -> loadWinner(ticks + 1), 10000);
                    } else {
                        mRevealing = false;
                        onLoaded(result);
                    }
                });
    }

    // Re-subscribes after a delay until max attempts are used or isFinished is set.
    public class RepeatWithDelay implements Func1<Observable<? extends Void>, Observable<?>> {
        /**
         * Set from the subscriber's onNext, which runs before the completion that call checks, so
         * it takes effect on the very next repeat.
         */
        public boolean isFinished;

        private final int max;
        private final int ms;

        /**
         * Counts completed runs of the source; it is never reset, so one instance serves one
         * chain.
         */
        private int count;

        public RepeatWithDelay(int max, int ms) {
            this.max = max;
            this.ms = ms;
            count = 0;
        }

        @Override
        public Observable<?> call(Observable<? extends Void> attempts) {
            // Each completion bumps count. A timer resubscribes after ms milliseconds, while empty
            // ends the repeats. With max 5 the fifth completion gets empty.
            return attempts.flatMap(ignored -> (++count < max && !isFinished) ? Observable.timer(ms, TimeUnit.MILLISECONDS) : Observable.empty());
        }
    }



    @Override
    public void onRefresh() {
        super.onRefresh();

        // A manual refresh abandons any reveal polling in progress.
        mRevealing = false;
        API.raffle().detail(gid, period)
                .compose(checkOn())
                .subscribe(result -> onLoaded(result));
    }

    void onLoaded(Result<RaffleDetail> result) {
        RaffleDetail item = result.data;
        mItem = item;
        // Keeps the server's period, so later detail requests use the period that was actually
        // returned.
        period = mItem.period;
        mContentBinding.setItem(item);
        binding.setItem(item);
        binding.setIsOngoing(item.status == 1);
        binding.setIsNewest(item.isCurrent());
        binding.loading.showContent();
    }

    @Override
    protected void onAddToCart() {
        View target = null;
        int[] pos = new int[2];
        // Picks the first banner page whose left edge is on screen, i.e. the visible page. If none
        // qualifies, target stays at the last child.
        for (int i = 0; i < mContentBinding.banner.getChildCount(); i++) {
            target = mContentBinding.banner.getChildAt(i);
            target.getLocationOnScreen(pos);
            if (pos[0] > 0) break;
        }
        new CartAnimator()
                .with(this, target)
                .to(binding.btnGotoCart)
                .start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto_newest:
                // Relies on mItem having been loaded; it opens a new instance of this screen for
                // the item's current period.
                start(this, gid, mItem.currentPeriod);
                break;
            case R.id.btn_weixin:
            case R.id.btn_friend:
            case R.id.btn_qq:
            case R.id.btn_qzone:
                onShare(v.getId());
                break;
            default:
                super.onClick(v);
        }
    }

    WechatSdk mWechatSdk;
    QQSdk mQQSdk;

    void onShare(int id) {
        if (mItem != null) {
            ShareInfo info = mItem.shareInfo;
            switch (id) {
                case R.id.btn_qq:
                case R.id.btn_qzone:
                    mQQSdk = new QQSdk(this, "YOUR_QQ_APP_ID");
                    // The final argument is true for a QQ share and false for Qzone.
                    mQQSdk.shareToQQ(info.title, info.desc, info.image, info.url, id == R.id.btn_qq);
                    break;
                case R.id.btn_weixin:
                case R.id.btn_friend:
                    // Scene 1 is used for btn_friend and 0 for btn_weixin.
                    int scene = id == R.id.btn_friend ? 1 : 0;
                    mWechatSdk = new WechatSdk(this, "YOUR_WECHAT_APP_ID");
                    mWechatSdk.share(info.title, info.desc, info.image, info.url, scene);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_share:
                new ShareDialog(this).show(this);
                break;
            default:
                // Returning false leaves other menu items to the default handling.
                result = false;
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }
}
