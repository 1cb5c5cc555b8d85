/*
 * Shows the detail screen for one token raffle, loaded by the raffle id passed in. onCreate sets
 * default header names and triggers onRefresh, which fetches the detail and fills both the page
 * binding and the header content binding. onClick acts on the item that onRefresh stored, so the
 * buy and share buttons depend on a finished load. The QQ and WeChat SDK objects are built on
 * demand when a share button is tapped, and onCreate's event subscription passes activity results
 * back to them.
 */
package com.gallelix.happybuy.ui;

import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.databinding.HeaderTokenRaffleDetailContentBinding;
import com.gallelix.happybuy.event.Login3rdResultEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.main.ShareInfo;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetailToken;
import com.gallelix.happybuy.ui.dialog.TokenViewDialog;
import com.gallelix.happybuy.util.RxBus;
import com.gallelix.happybuy.wxapi.QQSdk;
import com.gallelix.happybuy.wxapi.WechatSdk;
import com.trello.rxlifecycle.RxLifecycle;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;

import java.util.Date;

public class TokenRaffleDetailActivity extends RaffleDetailBaseActivity<HeaderTokenRaffleDetailContentBinding> {
    @Override
    protected int getContentLayoutResId() {
        return R.layout.header_token_raffle_detail_content;
    }

    @Override
    protected void onAddToCart() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header layout sends its clicks to this activity, so they reach onClick below.
        mContentBinding.setListener(this);
        mContentBinding.executePendingBindings();
        binding.setIsTokenAddVisible(false);
        // The raffle id comes from the launch parameters and falls back to 0 if none was passed.
        rid = Param.get(this, 0);
        // Sets the type-1 names as placeholders; onRefresh replaces them with the names for the
        // loaded item's type.
        mContentBinding.setType(1);
        mContentBinding.setName("夺宝红包");
        mContentBinding.setShortName("红包");
        onRefresh();

        // forward third-party activity results to the share SDKs
        RxBus.ofType(Login3rdResultEvent.class).compose(RxLifecycle.bindView(binding.getRoot())).subscribe(event -> {
            LogUtil.e("requestCode = " + event.requestCode + ", resultCode = " + event.resultCode + " =====>" + String.valueOf(event.data == null ? null : event.data.getExtras()));
            // Each SDK field stays null until its share button is tapped, so only an SDK that was
            // used gets the result.
            if (mWechatSdk != null)
                mWechatSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
            if (mQQSdk != null)
                mQQSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        API.user().tokenDetail(rid)
                .compose(this.checkOn())
                .subscribe(result -> {
                    RaffleDetailToken item = result.data;
                    // Stored in fields so that the base class and the countdown below work from
                    // the same loaded data.
                    mItem = item;
                    gid = item.goods.gid;
                    period = item.period;

                    binding.setItem(item);
                    binding.setIsOngoing(item.status == 1);
                    binding.setIsNewest(true);
                    // Buying is allowed only while joins is below limit; for example, limit 5 and
                    // joins 5 give false.
                    binding.setCanBuy(item.limit > item.joins);
                    binding.loading.showContent();
                    binding.executePendingBindings();
                    LogUtil.e("===> isOngoing = " + binding.getIsOngoing() + ", isNewest = " + binding.getIsNewest() + ", canBuy = " + binding.getCanBuy() + ", isBonus = " + (item.type == 1));

                    // header
                    long diff = mItem.revealTimestamp - new Date().getTime();
                    // diff is in milliseconds; for example, 5,400,000 ms gives 1 hour, and the
                    // 1,800,000 ms left over gives 30 minutes, so the header shows hours and
                    // minutes.
                    int hours = (int) (diff / (1000 * 60 * 60));
                    int minutes = (int) (diff % (1000 * 60 * 60)) / (1000 * 60);
                    // When less than an hour is left, only the minutes are shown.
                    if (hours > 0)
                        mContentBinding.setCountdown(hours + "小时" + minutes + "分");
                    else
                        mContentBinding.setCountdown(minutes + "分");
                    // horoscope counts from 1, so a value of 1 picks the first entry in the array.
                    String horoscope = getResources().getStringArray(R.array.horoscopes)[item.horoscope - 1];
                    mContentBinding.setItem(item);
                    mContentBinding.setHoroscope(horoscope);
                    // A type other than 1, 2 or 3 keeps whatever names were set before.
                    if (item.type == 1) {
                        mContentBinding.setName("夺宝红包");
                        mContentBinding.setShortName("红包");
                    } else if (item.type == 2) {
                        mContentBinding.setName("私密夺宝");
                        mContentBinding.setShortName("私密");
                    } else if (item.type == 3) {
                        mContentBinding.setName("土豪夺宝");
                        mContentBinding.setShortName("土豪");
                    }
                });
    }

    /**
     * Held in fields rather than locals so that onActivityResult events forwarded in onCreate can
     * reach the SDK that started the share.
     */
    QQSdk mQQSdk;
    WechatSdk mWechatSdk;

    @Override
    public void onClick(View v) {
        // check limit or not when buy
        RaffleDetailToken item = mContentBinding.getItem();
        ShareInfo info = item.shareInfo;
        switch (v.getId()) {
            case R.id.btn_buy_hongbao:
                // Asks the server whether this raffle can still be bought. If it can, the cashier
                // opens; if not, the cart route opens.
                API.cart().checkLimit(item.id)
                        .compose(checkOn())
                        .subscribe(result -> {
                            if (result.data) {
                                CashierActivity.startHongbao(this, item.id);
                            } else {
                                Route.go(this, "lxdb://main/cart");
                            }
                        });
                break;
            case R.id.btn_rule:
                Route.go(this, "https://db.shop.example/?act=about&op=redpacket&type=rules&hidehead=1");
                break;
            case R.id.btn_qq:
                // A new SDK instance is made on each tap, replacing the one the result forwarding
                // uses.
                mQQSdk = new QQSdk(this, "YOUR_QQ_APP_ID");
                mQQSdk.shareToQQ(info.title, info.desc, info.image, info.url, true);
                break;
            case R.id.btn_weixin:
                mWechatSdk = new WechatSdk(this, "YOUR_WECHAT_APP_ID");
                mWechatSdk.share(info.title, info.desc, info.image, info.url, 0);
                break;
            case R.id.btn_share_token:
                new TokenViewDialog(this).show(this);
                break;
            default:
                // Clicks not handled here go to the base raffle detail handling.
                super.onClick(v);
        }
    }
}
