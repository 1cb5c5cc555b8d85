/*
 * Shows the payment screen for an order read through Param.get. The user picks a payment method,
 * can choose to spend account balance, and then pays. onCreate binds the order and starts an
 * expiry countdown. It also loads the available banks into both the radio group and the banks map,
 * and passes WeChat pay events from RxBus on to mWechatSdk. onClick sends the pay request through
 * the user API for card orders and the cart API for all others. onPay then ends in showResult for
 * a balance payment, or hands the order string to Alipay or WeChat. The back key and the toolbar
 * back button both go through cancel.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityCashierPayBinding;
import com.gallelix.happybuy.event.WXPayEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.Bank;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;
import com.gallelix.happybuy.retrofit.cart.OrderPay;
import com.gallelix.happybuy.util.DialogUtil;
import com.gallelix.happybuy.util.Payment;
import com.gallelix.happybuy.util.RxBus;
import com.gallelix.happybuy.util.countdown.RxCountDown;
import com.gallelix.happybuy.wxapi.WechatSdk;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.trello.rxlifecycle.RxLifecycle;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.DateTime;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;
import ezy.thirdsdk.alipay.Alipay;

import java.util.HashMap;
import java.util.Map;

public class CashierPayActivity extends BaseActivity implements View.OnClickListener {

    ActivityCashierPayBinding binding;
    OrderInfo mInfo;
    WechatSdk mWechatSdk;
    /**
     * Bank entries keyed by bank code, filled when bankList returns; onPay starts an external
     * payment only for codes found here, so a reply handled before the list loads does nothing
     * further.
     */
    Map<String, Bank> banks = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInfo = Param.get(this);
        // Balance is neither shown nor applied when the order is flagged bank-only or its type is
        // "qunzhu".
        boolean isBankOnly = mInfo.isBankOnly || "qunzhu".equals(mInfo.orderType);
        LogUtil.e("isBankOnly = " + isBankOnly);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cashier_pay);
        binding.setListener(this);
        binding.setItem(mInfo);
        // The starting amount due applies balance only when balance is allowed and positive.
        binding.setPayment(calcPayment(!isBankOnly && mInfo.balance > 0));
        binding.setIsValid(true);
        binding.setIsShowBalance(!isBankOnly);

        // 显示过期时间倒计时
        RxCountDown.countdown(mInfo.seconds).compose(RxLifecycle.bindView(binding.getRoot()))
            .doOnCompleted(() -> {
                // When the countdown completes, the order is marked invalid and the countdown text
                // is replaced with an expiry notice.
                binding.setIsValid(false);
                binding.txtCountdown.setText("订单已失效!");
            })
            .subscribe(seconds -> UI.setTvHtml(binding.txtCountdown, R.string.cashier_pay_countdown, DateTime.format("mm分ss秒", seconds * 1000)));
        // The toolbar back button uses the same confirmation path as the hardware back key.
        getToolbar().findViewById(R.id.btn_back).setOnClickListener(v -> cancel());
        // 获取可用支付方式并初始化支付按钮
        API.cart().bankList().compose(checkOn())
            .subscribe(result -> {
                for (Bank bank : result.data) {
                    // If a bank code repeats, the later entry replaces the earlier one.
                    banks.put(bank.code, bank);
                }
                Payment.initBanks(binding.rgMethod, result.data);
            });
        RxBus.ofType(WXPayEvent.class)
            .compose(bindToLifecycle())
            .subscribe(event -> {
                // The SDK is only created on the first WeChat payment, so events that arrive
                // before then are ignored.
                if (mWechatSdk != null) {
                    mWechatSdk.onWXPayEvent(event.data);
                }
            });
    }

    /**
     * Remaining amount due: with amount 100 and balance 30 it returns 70; with balance 120 it
     * returns 0; when balance is not used it returns 100.
     */
    private float calcPayment(boolean bUseBalance) {
        return bUseBalance ?
                (mInfo.balance >= mInfo.amount ? 0 : mInfo.amount - mInfo.balance) :
                mInfo.amount;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            // Consuming the key stops the default back action, so the screen only closes through
            // the confirm dialog.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    void cancel() {
        // With no order info, cancel does nothing, and the back key stays consumed.
        if (mInfo != null)
            DialogUtil.alert(this, "确定要放弃支付吗?", (dlg, id) -> {
                (mInfo.isCard() ?
                        API.user().mobileCancel(mInfo.orderId) :
                        API.cart().cancel(mInfo.orderId)).compose(checkOn()).subscribe();
                // finish runs right after the cancel request is subscribed and does not wait for
                // its result.
                finish();
            });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit: {
                String bankCode = Payment.getBankCode(binding.rgMethod);
                if (TextUtils.isEmpty(bankCode)) {
                    UI.showToast(this, "请选择支付方式!");
                    break;
                }
                boolean useBalance = binding.btnUseBalance.isChecked();
                // Reads the amount last stored by calcPayment, so it follows the balance toggle.
                float payment = binding.getPayment();
                if (mInfo.isCard()) {
                    API.user().mobilePay(mInfo.orderId, payment, bankCode, useBalance).compose(checkOn())
                            .subscribe(result -> onPay(result.data, bankCode));
                    break;
                }
                API.cart().pay(mInfo.orderId, mInfo.orderType, payment, bankCode, useBalance).compose(checkOn())
                        .subscribe(result -> onPay(result.data, bankCode));
                }
                break;
            case R.id.btn_use_balance: {
                boolean checked = binding.btnUseBalance.isChecked();
                // Recomputes the amount due and shows the coin line only while balance is applied.
                binding.setPayment(calcPayment(checked));
                binding.txtCoin.setVisibility(checked ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    void onPay(OrderPay result, String bankCode) {
        // Marked before the result is checked, since the request may already have spent balance.
        Global.markUserInfoChanged();
        // useBank false means the server settled the order without an external payment.
        if (!result.useBank) {
            // 余额支付成功
            showResult();
        } else if (result.order != null && banks.containsKey(bankCode)) {
            if ("alipay".equals(bankCode)) {
                // Success shows the result, pending closes the screen, and any other outcome
                // leaves the user here after the toast.
                Alipay.pay(this, result.order, r -> {
                    UI.showToast(this, r.resultText);
                    if (r.isSuccess)
                        showResult();   // 只有支付成功才显示结果
                    else if (r.isPending)
                        finish();
                });
            } else if ("wxpay".equals(bankCode)) {
                // Created once and reused; the app id comes from the bank entry's key, with a
                // fixed fallback when that key is empty.
                if (mWechatSdk == null) {
                    String appId = banks.get(bankCode).key;
                    if (TextUtils.isEmpty(appId))
                        appId = "YOUR_WECHAT_APP_ID";
                    mWechatSdk = new WechatSdk(this, appId);
                }
                mWechatSdk.pay(result.order, o -> {
                    PayResp resp = (PayResp) o;
                    if (!TextUtils.isEmpty(resp.errStr))
                        UI.showToast(this, resp.errStr);
                    // Only ERR_OK leads to the result screen; other codes just show the error
                    // text, if there is any.
                    if (resp.errCode == BaseResp.ERR_OK)
                        showResult();
                });
            }
        }
    }

    void showResult() {
        // Card orders open the card recharge result and all other orders open the cashier result;
        // both get the same order info.
        ContextUtil.startActivity(this, mInfo.isCard() ? CardRechargeResultActivity.class : CashierResultActivity.class, Param.bundle(mInfo));
        finish();
    }
}
