/*
 * Checkout screen for either cart items, launched with start, or a red packet, launched with
 * startHongbao. Both launchers store the ids string and the isHongbao flag, which pick between the
 * settle and hongbao requests. The loaded OrderSettle is bound to the layout, its order lines go
 * into a collapsible list, and a label is set for the chosen bonus. Choosing a bonus opens
 * BonusSelectActivity, and the chosen bonus comes back as an OrderBonusResult over RxBus, which
 * updates the payment and the selection. Commit calls confirm and moves to the result or payment
 * screen, then finishes.
 */
package com.gallelix.happybuy.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ArrayAdapter;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityCashierBinding;
import com.gallelix.happybuy.event.CartCountEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.OrderBonus;
import com.gallelix.happybuy.retrofit.cart.OrderBonusResult;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;
import com.gallelix.happybuy.retrofit.cart.OrderItem;
import com.gallelix.happybuy.retrofit.cart.OrderSettle;
import com.gallelix.happybuy.retrofit.user.Bonus;
import com.gallelix.happybuy.ui.holder.OrderSettleItemHolder;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

public class CashierActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCashierBinding binding;
    private ItemAdapter<OrderItem, OrderSettleItemHolder> mAdapter = new ItemAdapter<>(OrderSettleItemHolder.class);

    public static void start(Context context, String ids) {
        Bundle param = new Bundle();
        param.putString("ids", ids);
        param.putBoolean("isHongbao", false);
        ContextUtil.startActivity(context, CashierActivity.class, param);
    }

    public static void startHongbao(Context context, int rid) {
        Bundle param = new Bundle();
        // The red-packet id is turned into a string so both launch paths share the same "ids"
        // extra.
        param.putString("ids", rid + "");
        param.putBoolean("isHongbao", true);
        ContextUtil.startActivity(context, CashierActivity.class, param);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cashier);
        binding.setListener(this);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(mAdapter);

        // Extras are expected to be present, as they are when launched through start or
        // startHongbao; a missing "ids" becomes an empty string.
        String ids = getIntent().getExtras().getString("ids", "");
        isHongbao = getIntent().getExtras().getBoolean("isHongbao", false);
        (isHongbao ? API.cart().hongbao(ids) : API.cart().settle(ids))
                .compose(checkOn())
                .subscribe(result -> {
                    OrderSettle settle = result.data;
                    binding.setItem(settle);

                    // The list opens expanded after loading; imgToggle's activated state records
                    // whether it is expanded, and btn_toggle reads it.
                    binding.list.setVisibility(View.VISIBLE);
                    binding.imgToggle.setActivated(true);
                    // Items are added only while the adapter is empty, so a repeated response or
                    // an earlier fill from the toggle does not duplicate rows.
                    if (mAdapter.getItemCount() < 1) {
                        mAdapter.addAll(settle.order, false);
                    }

                    // With no usable bonus, a placeholder reading "无可用红包" is shown; with some
                    // available but none chosen, the placeholder reads "未使用".
                    if (settle.available < 1) {
                        settle.selectBonus = new Bonus("无可用红包");
                    } else if (settle.selectBonus == null) {
                        settle.selectBonus = new Bonus("未使用");
                    }
                });

        // bindToLifecycle ties this subscription to the activity's lifecycle.
        RxBus.ofType(OrderBonusResult.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    OrderSettle settle = binding.getItem();
                    LogUtil.e("=====>>>> ");
                    // Events arriving before the settlement loads, or when no bonus is usable, are
                    // ignored so the placeholder stays.
                    if (settle == null || settle.available < 1) return;
                    settle.payment = event.payment;
                    settle.selectBonus = event.selectBonus;
                    // A null selection in the event, as after cancelling, is shown as "未使用" rather
                    // than left empty.
                    if (settle.selectBonus == null) settle.selectBonus = new Bonus("未使用");
                    binding.setItem(settle);
                    // The pending binding update is applied now, so the new payment and bonus show
                    // at once.
                    binding.executePendingBindings();
                });
    }

    /**
     * Set in onCreate from the launch extras; at commit it selects confirm's second argument, 0
     * for a red packet and 1 for cart checkout.
     */
    boolean isHongbao;

    @Override public void onClick(View v) {
        // settle is null until the settlement request has answered, so each branch checks it
        // before use.
        OrderSettle settle = binding.getItem();
        switch (v.getId()) {
            case R.id.btn_toggle:
                if (binding.imgToggle.isActivated()) {
                    binding.list.setVisibility(View.GONE);
                    binding.imgToggle.setActivated(false);
                } else {
                    binding.list.setVisibility(View.VISIBLE);
                    binding.imgToggle.setActivated(true);
                }

                // Expanding before the load callback has filled the list adds the order lines here
                // once settle exists.
                if (settle != null && mAdapter.getItemCount() < 1) {
                    mAdapter.addAll(settle.order, false);
                }
                break;
            case R.id.btn_bonus:
                if (settle == null || settle.available < 1) {
                    UI.showToast(this, "无可用红包");
                    break;
                }
                // "unselected" is passed to BonusSelectActivity when no bonus object is set;
                // otherwise the current bonus id is passed.
                String selectedBonusId = "unselected";
                if (settle.selectBonus != null) selectedBonusId = settle.selectBonus.id;
                ContextUtil.startActivity(this, BonusSelectActivity.class, Param.bundle(selectedBonusId));
                break;

            case R.id.btn_commit:
                // An empty bonus id is sent when nothing has loaded; after loading, selectBonus
                // has always been set by the load callback.
                String bonusId = settle == null ? "" : settle.selectBonus.id;
                API.cart().confirm(bonusId, isHongbao ? 0 : 1)
                        .compose(checkOn())
                        .subscribe(result -> {
                            // If payment is skipped, the result screen opens directly; otherwise
                            // the payment screen opens and a CartCountEvent of 0 is posted. Either
                            // way this screen finishes.
                            if (result.data.isSkipPay) {
                                ContextUtil.startActivity(this, CashierResultActivity.class, Param.bundle(result.data));
                            } else {
                                ContextUtil.startActivity(this, CashierPayActivity.class, Param.bundle(result.data));
                                RxBus.post(new CartCountEvent(0));
                            }
                            finish();
                        });
                break;
        }
    }

    /**
     * Spinner adapter of OrderBonus values using the platform's simple spinner item and dropdown
     * layouts.
     */
    private static class BonusAdapter extends ArrayAdapter<OrderBonus> {

        public BonusAdapter(Context context) {
            super(context, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
    }
}
