/*
 * Lets the user pick a preset amount or type one, choose a payment method from a server-supplied
 * bank list, and pay for a recharge through Alipay or WeChat Pay. Amount state lives in money,
 * which the preset buttons (via onClick and onMoney) and the custom field's text watcher both
 * overwrite. The banks map, filled from bankList, gates onPay. onSubmit checks the amount and
 * method, then requests a recharge order whose payload goes to onPay. WeChat results come back as
 * a WXPayEvent on RxBus and are forwarded to mWechatSdk, which onPay creates on first use; a
 * completed payment marks user info changed and switches to the recharge list.
 */
package com.gallelix.happybuy.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityUserRechargeBinding;
import com.gallelix.happybuy.event.WXPayEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.Bank;
import com.gallelix.happybuy.retrofit.user.RechargePay;
import com.gallelix.happybuy.util.Payment;
import com.gallelix.happybuy.util.RxBus;
import com.gallelix.happybuy.wxapi.WechatSdk;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;
import ezy.thirdsdk.alipay.Alipay;

import java.util.HashMap;
import java.util.Map;

public class UserRechargeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityUserRechargeBinding binding;
    /**
     * Amount in whole units; 0 stands for "no valid amount", and onSubmit rejects anything below
     * 1.
     */
    private int money = 0;
    /**
     * Keyed by bank code; onPay ignores codes not present here, so paying before bankList returns
     * does nothing.
     */
    Map<String, Bank> banks = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_recharge);
        binding.setListener(this);
        binding.executePendingBindings();

        //自定义金额
        binding.txtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Focusing the custom field goes through onClick with the txt_money id, so it becomes
            // the only activated item and its current text is parsed.
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onClick(v);
                }
            }
        });
        binding.txtMoney.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Reparses on every edit; empty or non-numeric text such as "" or "12a", or a value
            // beyond int range, yields 0.
            public void afterTextChanged(Editable s) {
                try {
                    money = Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    money = 0;
                }
            }
        });
        // Preselects the 50 button so money starts from that button's text rather than 0.
        onClick(binding.btnMoney50);

        //支付方式
        API.cart().bankList()
                .compose(checkOn())
                .subscribe(result -> {
                    for(Bank bank : result.data) {
                        banks.put(bank.code, bank);
                    }
                    // The same list also goes to Payment.initBanks with the method radio group,
                    // which Payment.getBankCode reads back in onSubmit.
                    Payment.initBanks(binding.rgMethod, result.data);
                });

        //微信支付回调
        RxBus.ofType(WXPayEvent.class).compose(bindToLifecycle())
                .subscribe(event -> {
                    // mWechatSdk stays null until the first WeChat payment, so events arriving
                    // earlier are dropped.
                    if (mWechatSdk != null)
                        mWechatSdk.onWXPayEvent(event.data);
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_money20:
            case R.id.btn_money50:
            case R.id.btn_money100:
            case R.id.btn_money200:
            case R.id.btn_money500:
                // Preset buttons hide the keyboard and then fall through into the txt_money case,
                // so both paths share onMoney; focusing the field itself keeps the keyboard.
                hideSoftInput();
            case R.id.txt_money:
                onMoney(v);
                break;
            case R.id.btn_submit:
                hideSoftInput();
                onSubmit();
                break;
        }
    }

    private void onMoney(View v) {
        // Deactivates every child of lytMoney first so exactly one amount view shows as selected.
        for (int i = 0; i < binding.lytMoney.getChildCount(); i++) {
            binding.lytMoney.getChildAt(i).setActivated(false);
        }
        TextView tv = (TextView) v;
        tv.setActivated(true);
        try {
            // For the custom field an empty text gives 0 here until the user types.
            money = Integer.valueOf(tv.getText().toString());
        } catch (NumberFormatException e) {
            money = 0;
        }
    }

    private void hideSoftInput() {
        // Acts only while the field has focus; clearing it lets a later tap refocus the field and
        // fire the focus listener again.
        if (binding.txtMoney.hasFocus()) {
            binding.txtMoney.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.txtMoney.getWindowToken(), 0);
        }
    }

    private void onSubmit() {
        // For example an empty custom field leaves money at 0, so a toast is shown and no request
        // is sent.
        if (money < 1) {
            UI.showToast(this, "请输入正确的金额!");
        } else {
            String bank = Payment.getBankCode(binding.rgMethod);
            if (TextUtils.isEmpty(bank)) {
                UI.showToast(this, "请选择支付方式!");
            } else {
                // On success onPay receives the order payload together with the chosen bank code.
                API.user().recharge(money, bank)
                        .compose(checkOn())
                        .subscribe(result -> {
                            onPay(result.data, bank);
                        });
            }
        }
    }

    void onPayCompleted() {
        // Marks user info changed, opens the recharge list, and finishes so Back does not return
        // to this form.
        Global.markUserInfoChanged();
        ContextUtil.startActivity(this, UserRechargeListActivity.class);
        finish();
    }
    /**
     * 微信SDK
     */
    WechatSdk mWechatSdk;

    /**
     * 支付
     *
     * @param data 支付凭据
     */
    void onPay(RechargePay data, String bank) {
        // Needs a payload and a known bank code; codes other than "alipay" and "wxpay" do nothing.
        if (data.data != null && banks.containsKey(bank)) {
            if ("alipay".equals(bank)) {
                Alipay.pay(this, data.data, r -> {
                    UI.showToast(this, r.resultText);
                    // Both success and pending count as completed; any other result only shows its
                    // text.
                    if (r.isSuccess || r.isPending) {
                        onPayCompleted();
                    }
                });
            } else if ("wxpay".equals(bank)) {
                // Built once and reused; the app id comes from the bank entry's key, falling back
                // to a fixed default when empty.
                if (mWechatSdk == null) {
                    Bank b = banks.get(bank);
                    String appId = b.key;
                    if (TextUtils.isEmpty(appId))
                        appId = "WECHAT_PAY_APP_ID"; //默认的微信支付APPID
                    mWechatSdk = new WechatSdk(this, appId);
                }
                mWechatSdk.pay(data.data, o -> {
                    PayResp r = (PayResp) o;
                    if (!TextUtils.isEmpty(r.errStr)) UI.showToast(this, r.errStr);
                    // Only ERR_OK completes. Otherwise only the error text, if any, is shown.
                    if (r.errCode == BaseResp.ERR_OK) {
                        onPayCompleted();
                    }
                });
            }
        }
    }
}
