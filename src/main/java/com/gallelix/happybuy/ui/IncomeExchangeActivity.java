/*
 * Converts income balance through a confirmed request. The balance is shown as 0 at first, then
 * replaced with the value from the user API's incomeBalance. ExchangeValidator watches the amount
 * field and the submit button; on success it asks for confirmation, sends incomeExchange, marks
 * user info as changed, opens the exchange records list and closes. The options menu opens the
 * same records list.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityIncomeExchangeBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.util.DialogUtil;
import com.gallelix.happybuy.util.validator.ExchangeValidator;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

public class IncomeExchangeActivity extends BaseActivity {
    ActivityIncomeExchangeBinding binding;
    ExchangeValidator mValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_exchange);
        // Sets a starting value so the layout has a balance to show before the request returns.
        binding.setBalance(0.0F);

        API.user().incomeBalance().compose(this.<Result<Float>>checkOn())
                .subscribe(result -> {
                    binding.setBalance(result.data);
                });

        mValidator = new ExchangeValidator(binding.txtAmount)
                .clicked(binding.btnSubmit)
                .succeeded(() -> {
                    // The amount is read once, before the dialog, so the request sends the
                    // validated text even if the field changes while the dialog is open.
                    final String amount = UI.toString(binding.txtAmount);
                    DialogUtil.alert(this, "确认兑换夺宝币吗?", (dialog, which) -> {
                        API.user().incomeExchange(amount)
                                .compose(this.<Response>checkOn())
                                .subscribe(response -> {
                                    UI.showToast(this, "兑换夺宝币成功!");
                                    Global.markUserInfoChanged();
                                    // Type 3 matches the case in FundListActivity that labels the
                                    // list as exchange records.
                                    ContextUtil.startActivity(this, FundListActivity.class, Param.bundle(3));
                                    // Closing this screen means Back from the records list skips
                                    // the completed form.
                                    finish();
                                });
                    });
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than action_exchange return false, which leaves them to the system's normal
        // menu handling.
        boolean handle = true;
        switch (item.getItemId()) {
            case R.id.action_exchange:
                ContextUtil.startActivity(this, FundListActivity.class, Param.bundle(3));
                break;
            default:
                handle = false;
        }
        return handle;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exchange, menu);
        // Returning true is needed for the inflated menu to be displayed.
        return true;
    }
}
