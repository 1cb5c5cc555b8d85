/*
 * Shows the result of a paid order. It fetches the result by order id and type and splits the
 * items into failed, delayed and successful lists, each in its own RecyclerView. It also puts the
 * message, the ad and the per-list counts into the layout. The click handlers move to the qunzhu
 * area, home, the duobao list or the ad's route.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityCashierResultBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;
import com.gallelix.happybuy.retrofit.cart.OrderResultItem;
import com.gallelix.happybuy.ui.holder.OrderResultItemFailHolder;
import com.gallelix.happybuy.ui.holder.OrderResultItemOkHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;

public class CashierResultActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCashierResultBinding binding;
    /**
     * Failed items use their own holder, while delayed and successful items share the OK holder.
     */
    BaseAdapter<OrderResultItem> fails = new ItemAdapter<>(OrderResultItemFailHolder.class);
    BaseAdapter<OrderResultItem> delays = new ItemAdapter<>(OrderResultItemOkHolder.class);
    BaseAdapter<OrderResultItem> oks = new ItemAdapter<>(OrderResultItemOkHolder.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderInfo orderInfo = Param.get(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cashier_result);

        // One divider instance is shared by all three lists.
        RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.bg_dash_underline).build();
        binding.fails.setLayoutManager(new LinearLayoutManager(this));
        binding.fails.addItemDecoration(decoration);
        binding.fails.setAdapter(fails);

        binding.delays.setLayoutManager(new LinearLayoutManager(this));
        binding.delays.addItemDecoration(decoration);
        binding.delays.setAdapter(delays);

        binding.oks.setLayoutManager(new LinearLayoutManager(this));
        binding.oks.addItemDecoration(decoration);
        binding.oks.setAdapter(oks);

        binding.setListener(this);
        // All counts start at zero so each section is empty until the response arrives; okTimes is
        // not updated anywhere here.
        binding.setFailCount(0);
        binding.setDelayCount(0);
        binding.setOkCount(0);
        binding.setOkTimes(0);
        binding.setIsQunzhu("qunzhu".equals(orderInfo.orderType));

        API.cart().result(orderInfo.orderId, orderInfo.orderType)
            .compose(checkOn())
            .subscribe(result -> {
                binding.setMessage(result.message);
                binding.setAdv(result.data.adv);
                if (result.data.fails.size() > 0) {
                    binding.setFailCount(result.data.fails.size());
                    // Each count is set from its list size and the items are added to the matching
                    // adapter; empty lists leave the count at zero.
                    fails.addAll(result.data.fails);
                }

                if (result.data.success.size() > 0) {
                    binding.setOkCount(result.data.success.size());
                    oks.addAll(result.data.success);
                }

                // Only delays is checked for null; fails and success are read directly.
                if (result.data.delays != null && result.data.delays.size() > 0) {
                    binding.setDelayCount(result.data.delays.size());
                    delays.addAll(result.data.delays);
                }
            });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qunzhu:
                // Sets the local user flag before opening the qunzhu index, and this screen
                // closes.
                Global.user.isQunzhu = true;
                ContextUtil.startActivity(this, QzhbIndexActivity.class);
                finish();
                break;
            case R.id.btn_goto_home:
                // Navigates by route URI and, unlike the other buttons, leaves this screen open.
                Route.go(this, "lxdb://main/duobao");
                break;
            case R.id.btn_view_duobao:
                ContextUtil.startActivity(v.getContext(), DuobaoListActivity.class, Param.bundle(0));
                finish();
                break;
            case R.id.adv: // 广告
                // The ad stays null until the response sets it, so taps before then, or with no
                // ad, do nothing.
                if (binding.getAdv() != null) {
                    LogUtil.e("url ==> " + binding.getAdv().url);
                    Route.go(this, binding.getAdv().url);
                }
                break;
        }
    }
}
