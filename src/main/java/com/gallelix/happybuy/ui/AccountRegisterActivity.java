/*
 * Registers a new account from phone, SMS code and password. Sending a code is gated by a
 * PhoneValidator given UNUSED and attached to the send-code button. The submit button runs a
 * RegisterValidator over all three fields, and only when it succeeds is register called with the
 * push id. A successful response shows a toast, logs in with the entered password and the returned
 * data, and routes to the "my" page.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityAccountRegisterBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.validator.PhoneValidator;
import com.gallelix.happybuy.util.validator.RegisterValidator;

import ezy.lite.util.UI;

/**
 * 注册
 */
public class AccountRegisterActivity extends BaseActivity implements View.OnClickListener {

    ActivityAccountRegisterBinding binding;

    PhoneValidator mPhoneValidator;
    RegisterValidator mRegisterValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_register);
        mPhoneValidator = new PhoneValidator(binding.txtPhone)
                .succeeded(PhoneValidator.UNUSED)
                .clicked(binding.btnSendCode);
        // The phone field is shared with the send-code validator, so both validators check the
        // same input.
        mRegisterValidator = new RegisterValidator(binding.txtPhone, binding.txtCode, binding.txtPassword)
                .clicked(binding.btnSubmit)
                .succeeded(() -> {
                    String phone = UI.toString(binding.txtPhone);
                    String code = UI.toString(binding.txtCode);
                    String password = UI.toString(binding.txtPassword);
                    API.main().register(phone, code, password, Global.getPushId())
                            .compose(checkOn())
                            .subscribe(result -> {
                                UI.showToast(this, "注册成功");
                                // The plain password from the form is passed to the login together
                                // with the server's data, as the recovery screen also does.
                                Global.login(password, result.data);
                                Route.go(this, "lxdb://main/my");
                            });
                });
    }

    /**
     * Empty body; both buttons are attached through the validators in onCreate instead.
     */
    @Override
    public void onClick(View v) {

    }
}
