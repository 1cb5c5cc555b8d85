/*
 * Shows the outcome of one recharge order, passed in as an OrderInfo launch parameter. It queries
 * mobileResult with that order's id, shows the returned message and puts the single returned
 * FundRecord into a one-row list. Two buttons either start a new recharge or open the fund
 * records, and both close this screen.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityCardRechargeResultBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;
import com.gallelix.happybuy.retrofit.user.FundRecord;
import com.gallelix.happybuy.ui.holder.FundRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

import java.util.ArrayList;
import java.util.List;

public class CardRechargeResultActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCardRechargeResultBinding binding;

    /**
     * The adapter is created with the field, so it exists before onCreate attaches it to the list.
     */
    ItemAdapter<FundRecord, FundRecordHolder> mAdapter = new ItemAdapter<>(FundRecordHolder.class);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The OrderInfo must be supplied at launch, because its orderId is read unconditionally
        // below.
        OrderInfo info = Param.get(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_recharge_result);
        binding.setListener(this);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(mAdapter);

        API.user().mobileResult(info.orderId)
                .compose(checkOn())
                .subscribe(result -> {
                    binding.setMessage(result.message);
                    // Clearing first means the list never shows a stale row, and when data is null
                    // it stays empty while the message still shows.
                    mAdapter.clear();
                    if (result.data != null) {
                        // The single record is wrapped in a list because addAll takes a
                        // collection.
                        List<FundRecord> list = new ArrayList<>();
                        list.add(result.data);
                        mAdapter.addAll(list, true);
                    }
                });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goon:
                ContextUtil.startActivity(this, CardRechargeActivity.class);
                // Finishing here keeps the result screen out of the back stack once the user moves
                // on.
                finish();
                break;
            case R.id.btn_record_list:
                ContextUtil.startActivity(this, FundListActivity.class, Param.bundle(11));
                finish();
                break;
        }
    }
}
