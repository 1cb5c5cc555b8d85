/*
 * Hosts the WeChat login fragment and closes once the login state changes. The back button routes
 * to the main index instead of simply popping. Activity results that carry extras are re-posted on
 * RxBus so that a subscriber can finish a third-party login.
 */
package com.gallelix.happybuy.ui;

import android.content.Intent;
import android.os.Bundle;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.event.Login3rdResultEvent;
import com.gallelix.happybuy.ui.fragment.LoginWXFragment;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.util.FragmentUtil;

/**
 * 登录界面，微信登录
 */

public class LoginActivity extends BaseActivity {
	/**
	 * Snapshot of the login state, compared on every resume.
	 */
	boolean mIsLoggedIn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_login);

		getToolbar().findViewById(R.id.btn_back).setOnClickListener((v) -> {
			Route.go(this, "lxdb://main/index");
			finish();
		});

		FragmentUtil.add(this, R.id.lyt_login_body, LoginWXFragment.class);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The activity finishes as soon as Global reports a logged-in state, for example after
		// returning from the WeChat flow.
		if (mIsLoggedIn != Global.isLoggedIn()) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with no intent or no extras are dropped.
		if (data != null && data.getExtras() != null) {
			RxBus.post(new Login3rdResultEvent(requestCode, resultCode, data));
		}
	}
}
