/*
 * Lets the signed-in user bind a new mobile number, first proving ownership of any number already
 * bound on the global user. With an existing number, the old-number views and the "next" menu are
 * shown, and the user requests a code with btnSendCodeOld. Validating that code with editPhoneAuth
 * switches the screen to new-number entry and swaps the menu to "save". Saving runs the
 * phone-and-code validator, which calls editPhone and finishes with RESULT_OK. Without an existing
 * number the screen starts directly at the new-number step.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityChangePhoneBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.countdown.CodeCountDown;
import com.gallelix.happybuy.util.validator.CodeValidator;
import com.gallelix.happybuy.util.validator.PhoneCodeValidator;
import com.gallelix.happybuy.util.validator.PhoneValidator;

import ezy.lite.util.UI;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

public class UserChangePhoneActivity extends BaseActivity {

    private ActivityChangePhoneBinding binding;
    Menu mMenu;
    /**
     * Set once in onCreate; it picks the first menu, so it must be known before
     * onCreateOptionsMenu runs.
     */
    boolean mHasOldPhone = false;
    PhoneValidator mPhoneValidator;
    /**
     * Guards the code typed for the old number; only triggered by the "next" menu item.
     */
    CodeValidator mOldValidator;
    /**
     * Guards the new number together with the code; only triggered by the "save" menu item.
     */
    PhoneCodeValidator mCodeValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone);
        // an already bound phone has to be verified before a new one can be set
        mHasOldPhone = !TextUtils.isEmpty(Global.user.mobile);
        // Only one of each pair of phone field and send button is visible at a time, so the user
        // sees a single step.
        if (mHasOldPhone) {
            binding.txtOldPhone.setText(Global.user.mobile);
            binding.txtOldPhone.setVisibility(View.VISIBLE);
            binding.txtPhone.setVisibility(View.GONE);
            binding.btnSendCodeOld.setVisibility(View.VISIBLE);
            binding.btnSendCode.setVisibility(View.GONE);
        } else {
            binding.txtPhone.setVisibility(View.VISIBLE);
            binding.btnSendCode.setVisibility(View.VISIBLE);
            binding.txtOldPhone.setVisibility(View.GONE);
            binding.btnSendCodeOld.setVisibility(View.GONE);
        }

        // Attaches the new-number validator to btnSendCode; no explicit click handler for that
        // button is written here.
        mPhoneValidator = new PhoneValidator(binding.txtPhone)
                .succeeded(PhoneValidator.UNUSED)
                .clicked(binding.btnSendCode);

        // throttleFirst drops further taps within one second of an accepted tap, so rapid tapping
        // issues at most one sendCode request per second.
        RxView.clicks(binding.btnSendCodeOld)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> API.user().sendCode()
                        .compose(checkOn())
                        .subscribe(result -> {
                            // The countdown starts only after the request succeeds, so a failed
                            // send leaves the button usable for another try.
                            new CodeCountDown(binding.btnSendCodeOld).start();
                            UI.showToast(binding.btnSendCodeOld.getContext(), "验证码已发送，请注意查收");
                        }));

        mOldValidator = new CodeValidator(binding.txtCode)
                .succeeded(() -> {
                    String code = UI.toString(binding.txtCode);
                    // The view switch happens only inside the success callback; if authorisation
                    // fails, the user stays on the old-number step.
                    API.user().editPhoneAuth(code).compose(checkOn()).subscribe(result -> {
                        binding.txtPhone.setVisibility(View.VISIBLE);
                        binding.btnSendCode.setVisibility(View.VISIBLE);
                        binding.txtOldPhone.setVisibility(View.GONE);
                        binding.btnSendCodeOld.setVisibility(View.GONE);
                        // Clears the old code so it is not sent again as the code for the new
                        // number.
                        binding.txtCode.setText("");
                        // mMenu is null until onCreateOptionsMenu has run; in that case the menu
                        // is left untouched here.
                        if (mMenu != null) {
                            mMenu.clear();
                            getMenuInflater().inflate(R.menu.save, mMenu);
                        }
                    });
                });

        mCodeValidator = new PhoneCodeValidator(binding.txtPhone, binding.txtCode)
                .succeeded(() -> {
                    String phone = UI.toString(binding.txtPhone);
                    String code = UI.toString(binding.txtCode);
                    API.user().editPhone(phone, code).compose(checkOn())
                            .subscribe(result -> {
                                UI.showToast(this, "修改手机成功");
                                // RESULT_OK tells the calling screen that the number was changed;
                                // the activity closes only on success.
                                setResult(RESULT_OK);
                                finish();
                            });
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for items not handled here so other handlers can process them.
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.action_save:
                mCodeValidator.validate();
                break;
            case R.id.action_next:
                mOldValidator.validate();
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so the authorisation callback can later replace "next" with "save".
        mMenu = menu;
        getMenuInflater().inflate(mHasOldPhone ? R.menu.next : R.menu.save, menu);
        return true;
    }
}
