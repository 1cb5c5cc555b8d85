/*
 * Shows the phone-number and password login screen: it loads the account login layout, sets the
 * title, then places LoginPhoneFragment into lyt_login_body.
 */
package com.gallelix.happybuy.ui;

import android.os.Bundle;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.ui.fragment.LoginPhoneFragment;

import ezy.lite.util.FragmentUtil;

/**
 * 登录界面，手机号/账号密码登录
 */
public class LoginPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has to provide lyt_login_body for the fragment add below.
        setContentView(R.layout.activity_account_login);
        setTitle("手机号登录");

        // LoginPhoneFragment finishes this activity once the login succeeds.
        FragmentUtil.add(this, R.id.lyt_login_body, LoginPhoneFragment.class);
    }
}
