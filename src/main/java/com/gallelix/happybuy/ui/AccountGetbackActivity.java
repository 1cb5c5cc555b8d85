/*
 * Runs a two-step password recovery on one screen. In the first step, the phone and code fields
 * are validated when the next button is pressed, and getbackAuth then returns a token kept in
 * mToken. In the second step, the new password and its confirmation are validated on submit and
 * sent with that token and the push id to getbackReset. A successful reset logs the user in and
 * routes to the "my" page. The steps must run in this order, because the reset only sends whatever
 * token the first step stored.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityAccountGetbackBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.validator.PhoneCodeValidator;
import com.gallelix.happybuy.util.validator.PhoneValidator;
import com.gallelix.happybuy.util.validator.ResetPasswordValidator;

import ezy.lite.util.UI;

/**
 * 账号找回
 */
public class AccountGetbackActivity extends BaseActivity {

    private ActivityAccountGetbackBinding binding;
    PhoneValidator mPhoneValidator;
    PhoneCodeValidator mCodeValidator;
    ResetPasswordValidator mResetValidator;
    /**
     * Starts empty and is filled only by a successful getbackAuth response. A reset sent before
     * that carries the empty string.
     */
    private String mToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_getback);
        // Starts on the verification step. The flag is set to true only inside the auth success
        // handler, after the token is stored.
        binding.setIsStepReset(false);

        // Sending a code is gated by this validator, given EXISTED here where registration gives
        // UNUSED.
        mPhoneValidator = new PhoneValidator(binding.txtPhone)
                .succeeded(PhoneValidator.EXISTED)
                .clicked(binding.btnSendCode);

        mCodeValidator = new PhoneCodeValidator(binding.txtPhone, binding.txtCode)
                .clicked(binding.btnNext)
                .succeeded(() -> {
                    String phone = UI.toString(binding.txtPhone);
                    String code = UI.toString(binding.txtCode);
                    API.main().getbackAuth(phone, code)
                            .compose(checkOn())
                            .subscribe(result -> {
                                // The token comes from the response data map under "token" and is
                                // the only link between the two steps.
                                mToken = result.data.get("token");
                                binding.setIsStepReset(true);
                            });
                });

        mResetValidator = new ResetPasswordValidator(binding.txtPassword, binding.txtPasswordConfirm)
                .clicked(binding.btnSubmit)
                .succeeded(() -> {
                    String password = UI.toString(binding.txtPassword);
                    String confirm = UI.toString(binding.txtPasswordConfirm);
                    // The token from step one is sent along with both password fields, so the
                    // confirmation value reaches the server as well as being checked by the
                    // validator.
                    API.main().getbackReset(mToken, password, confirm, Global.getPushId())
                            .compose(checkOn())
                            .subscribe(result -> {
                                UI.showToast(this, "重置密码成功");
                                // Logs in with the new plain password and the returned data before
                                // leaving, so the "my" page opens signed in.
                                Global.login(password, result.data);
                                Route.go(this, "lxdb://main/my");
                            });
                });
    }
}
