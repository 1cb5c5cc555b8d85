/*
 * Runs the mobile top-up screen: the user types a phone number into a masked field and picks a
 * face value from a three-column grid loaded from the user API. A text watcher keeps mPhone as the
 * digits-only number and looks up its location once it is a valid 11-digit number; shorter input
 * clears the location. Submitting checks the phone and the selection, creates an order, opens
 * either the result screen or the cashier, and finishes the host activity. The share button
 * fetches share info and routes the tapped dialog button to QQ or WeChat.
 */
package com.gallelix.happybuy.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.fragment.BindingFragment;
import com.gallelix.happybuy.databinding.FragmentCardMobileBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.cart.MobileCard;
import com.gallelix.happybuy.retrofit.cart.MobileInfo;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;
import com.gallelix.happybuy.retrofit.main.ShareInfo;
import com.gallelix.happybuy.ui.CardRechargeResultActivity;
import com.gallelix.happybuy.ui.CashierPayActivity;
import com.gallelix.happybuy.ui.dialog.ShareDialog;
import com.gallelix.happybuy.ui.holder.MobileCardHolder;
import com.gallelix.happybuy.ui.widget.MaskEditTextChangedListener;
import com.gallelix.happybuy.wxapi.QQSdk;
import com.gallelix.happybuy.wxapi.WechatSdk;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.helper.ItemSelectorSingle;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

/**
 * 话费充值
 */

public class CardMobileFragment extends BindingFragment<FragmentCardMobileBinding> implements View.OnClickListener {

    private ItemAdapter<MobileCard, MobileCardHolder> mAdapter = new ItemAdapter<>(MobileCardHolder.class);
    /**
     * Tracks the single selected card; its position stays below 0 until a card is chosen, and
     * submit checks for that.
     */
    ItemSelectorSingle mItemSelector;

    Activity mActivity;
    QQSdk mQQSdk;
    WechatSdk mWechatSdk;

    /**
     * Holds the digits-only number last seen by the watcher. It starts empty so that submit asks
     * for a number until one is typed.
     */
    String mPhone = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_mobile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setListener(this);
        binding.cards.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.cards.setAdapter(mAdapter);
        mItemSelector = new ItemSelectorSingle(binding.cards);
        mItemSelector.setIsEnable(true);
        // A tap selects the card and shows its price; the order later uses the selected card's
        // face value, not this price.
        mAdapter.setOnItemClickListener(v -> {
            MobileCardHolder holder = ItemHolder.from(v);
            mItemSelector.select(holder.position);
            binding.setPrice(holder.item.price);
        });
        binding.txtPhone.addTextChangedListener(new MaskEditTextChangedListener("### #### ####", binding.txtPhone));
        binding.txtPhone.addTextChangedListener(new TextWatcher() {
            String pre = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips the spaces the mask inserts, so "123 4567 8901" becomes "12345678901"
                // before the length and pattern checks.
                String phone = s.toString().replaceAll(" ", "");
                // Skips the work when the digits are unchanged, for example when a reformat
                // rewrites only the spacing, so the location lookup is not repeated.
                if (!mPhone.equals(phone)) {
                    mPhone = phone;
                    LogUtil.e("phone = " + mPhone + ", len = " + mPhone.length() + ", s = " + s.toString());
                    if (phone.length() < 11) {
                        onPhoneClear();
                    } else if (!phone.matches("^(13\\d|14[57]|15[0-35-9]|17[678]|18\\d)\\d{8}|170[059]\\d{7}$")) {
                        if (mPhone.length() > 0) {
                            onPhoneClear();
                        }
                        UI.showToast(getContext(), "手机号格式不正确");
                    } else {
                        onPhoneReady(phone);
                    }
                }
            }
        });

        // Setting the text runs both watchers, so a prefilled device number is masked, validated
        // and located just as typed input would be.
        binding.txtPhone.setText(Device.phone);

        API.user().mobileCards()
                .compose(this.<Result<MobileInfo>>checkOn())
                .subscribe(result -> {
                    mAdapter.addAll(result.data.cards, true);
                    binding.setLimit(result.data.limit);
                    binding.setBtnShareText(result.data.btnShareText);

                    if (!result.data.cards.isEmpty()) {
                        // Clamps the server's default into range: with three cards, a default of
                        // -1 selects 0 and a default of 5 selects 2.
                        final int index = Math.min(Math.max(result.data.defaultIndex, 0), result.data.cards.size() - 1);
                        // Posts the default selection to the root view's queue instead of applying
                        // it right after addAll.
                        binding.getRoot().postDelayed(() -> {
                            mItemSelector.select(index);
                            binding.setPrice(mAdapter.getItem(index).price);
                        }, 1);
                    }
                });

        // Only the first click in each 2-second window is handled, so a quick double tap cannot
        // place two orders.
        RxView.clicks(binding.btnSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(v -> {

            if (mPhone.isEmpty()) {
                UI.showToast(getContext(), "请输入手机号码");
            } else if (!mPhone.matches("^(13\\d|14[57]|15[0-35-9]|17[678]|18\\d)\\d{8}|170[059]\\d{7}$")) {
                UI.showToast(getContext(), "手机号格式不正确");
            } else if (mItemSelector.getSelectionPosition() < 0) {
                UI.showToast(getContext(), "请选择要充值的面额");
            } else {
                MobileCard card = mAdapter.getItem(mItemSelector.getSelectionPosition());
                if (card != null)
                    API.user().mobileOrder(mPhone, card.face)
                            .compose(this.<Result<OrderInfo>>checkOn())
                            .subscribe(result -> {
                                // Marks the order as a card order before it is bundled into
                                // whichever screen opens next.
                                result.data.orderType = "card";
                                // An order flagged to skip payment goes straight to the recharge
                                // result; otherwise it goes to the cashier. In both cases the host
                                // activity is then finished.
                                if (result.data.isSkipPay) {
                                    ContextUtil.startActivity(getContext(), CardRechargeResultActivity.class, Param.bundle(result.data));
                                } else {
                                    ContextUtil.startActivity(getContext(), CashierPayActivity.class, Param.bundle(result.data));
                                }
                                Activity activity = (Activity) getContext();
                                activity.finish();
                            });
            }
        });
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share:
                API.main().socialShare("mobilerecharge")
                        .compose(this.<Result<ShareInfo>>checkOn())
                        .subscribe(result -> new ShareDialog(mActivity).show(view -> onShare(view.getId(), result.data)));
                break;
        }
    }

    void onShare(int id, ShareInfo info) {
        switch (id) {
            case R.id.btn_qq:
            case R.id.btn_qzone:
                mQQSdk = new QQSdk(mActivity, "YOUR_QQ_APP_ID");
                // The boolean is true only for the QQ button; the Qzone button passes false.
                mQQSdk.shareToQQ(info.title, info.desc, info.image, info.url, id == R.id.btn_qq);
                break;
            case R.id.btn_weixin:
            case R.id.btn_friend:
                mWechatSdk = new WechatSdk(mActivity, "YOUR_WECHAT_APP_ID");
                // The friend button passes 1 and the WeChat button passes 0 as the share target.
                mWechatSdk.share(info.title, info.desc, info.image, info.url, id == R.id.btn_friend ? 1 : 0);
                break;
        }
    }

    /**
     * Clears only the shown location; the selection and mPhone stay as they are.
     */
    void onPhoneClear() {
        binding.setLocation("");
    }

    void onPhoneReady(String phone) {
        // The returned string is shown directly as the number's location.
        API.user().mobileInfo(phone)
                .compose(this.<Result<String>>checkOn())
                .subscribe(result -> binding.setLocation(result.data));
    }
}
