/*
 * Withdraws income. It shows the current balance, then validates the account, name and amount
 * fields when the submit button is pressed. After validation passes, it asks the server for the
 * withdrawal fee and shows the returned message in an alert. Only when that alert is confirmed
 * does it send the withdrawal request; on success it opens the fund list and closes itself.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityIncomeWithdrawBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.DialogUtil;
import com.gallelix.happybuy.util.validator.WithdrawValidator;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

public class IncomeWithdrawActivity extends BaseActivity {
	ActivityIncomeWithdrawBinding binding;
	WithdrawValidator mValidator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_income_withdraw);
		// Gives the layout a zero balance to show until incomeBalance responds.
		binding.setBalance(0f);

		//balance
		API.user().incomeBalance().compose(checkOn())
				.subscribe((result) -> {
					binding.setBalance(result.data);
				});
		//submit
		mValidator = new WithdrawValidator(binding.txtAccount, binding.txtName, binding.txtAmount)
				.clicked(binding.btnSubmit)
				.succeeded(() -> {
					// The values are read once here, so the fee check and the final apply use the
					// same strings.
					String account = UI.toString(binding.txtAccount);
					String name = UI.toString(binding.txtName);
					String amount = UI.toString(binding.txtAmount);
					API.user().withdrawFee(amount).compose(checkOn()).subscribe((result) -> {
						// The dialog's click callback is the only path to withdrawApply;
						// dismissing the alert another way submits nothing.
						DialogUtil.alert(this, result.message,
								(dialog, which) -> {
									API.user().withdrawApply(account, name, amount).compose(checkOn())
											.subscribe((res) -> {
												UI.showToast(this, "申请提现成功!");
												// Param.bundle(2) is the same argument the menu
												// action uses to open the fund list.
												ContextUtil.startActivity(this, FundListActivity.class, Param.bundle(2));
												finish();
											});
								});
					});
				});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning false for unknown items lets other handlers process them.
		boolean ret = true;
		switch (item.getItemId()) {
			case R.id.action_withdraw:
				ContextUtil.startActivity(this, FundListActivity.class, Param.bundle(2));
				break;

			default:
				ret = false;
				break;
		}


		return ret;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.withdraw, menu);
		return true;
	}
}
