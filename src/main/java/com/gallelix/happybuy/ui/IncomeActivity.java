/*
 * Shows the user's income summary, fetched from the user API's incomeMy and bound to the layout as
 * the item. The fetch runs in onResume rather than onCreate, so figures refresh after returning
 * from the exchange or withdraw screens. The buttons open those two screens, or IncomeListActivity
 * with a string key that picks the list.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityIncomeBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.user.IncomeMy;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

public class IncomeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityIncomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income);
        // Binds this activity as the layout's click listener, so every button in the layout routes
        // to onClick below.
        binding.setListener(this);
    }

    /**
     * Replaces the bound item with the latest server data, and the layout updates through data
     * binding.
     */
    void onRefresh() {
        API.user().incomeMy().compose(this.<Result<IncomeMy>>checkOn())
                .subscribe(result -> {
                    binding.setItem(result.data);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();                        //  每次显示时都刷新
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exchange:
                ContextUtil.startActivity(this, IncomeExchangeActivity.class);
                break;
            case R.id.btn_withdraw:
                ContextUtil.startActivity(this, IncomeWithdrawActivity.class);
                break;

            // These six buttons all open the same IncomeListActivity and differ only in the string
            // key passed through Param.bundle.
            case R.id.btn_hongbao:
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("hongbao"));
                break;
            case R.id.btn_shimi:
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("shimi"));
                break;
            case R.id.btn_tudi:
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("tudi"));
                break;
            case R.id.btn_resale:
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("resale"));
                break;
            case R.id.btn_other:
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("other"));
                break;
            case R.id.btn_card:
                ContextUtil.startActivity(this, IncomeListActivity.class, Param.bundle("card"));
                break;
        }
    }
}
