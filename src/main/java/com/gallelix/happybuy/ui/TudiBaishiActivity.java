/*
 * Loads the user's current tudiShifu record when the screen opens, and lets the user submit a uid
 * through tudiBaishi. Both responses go through onResult, which shows any server message and sends
 * a 401 response to logout and login. For any code other than 400 or 401, onResult puts the
 * returned data into the layout.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityTudiBaishiBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.user.TudiBaishiInfo;
import com.gallelix.happybuy.util.validator.BaishiValidator;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

public class TudiBaishiActivity extends BaseActivity {
    ActivityTudiBaishiBinding binding;
    BaishiValidator mValidator;

    /**
     * A null result counts as a network failure; a non-empty server message is shown as a toast
     * whatever the code is.
     */
    void onResult(Result<TudiBaishiInfo> result) {
        if (result == null) {
            UI.showToast(this, "网络出错!");
            return;
        } else if (!TextUtils.isEmpty(result.message)) {
            UI.showToast(this, result.message);
        }
        // A 400 response only shows its message and leaves the bound item as it was.
        if (result.code == 400) {

        } else if (result.code == 401) {
            Global.logout();
            ContextUtil.startActivity(this, LoginActivity.class);
        } else {
            // an item with status 2 is shown as no item
            if (result.data != null && result.data.status == 2)
                result.data = null;
            binding.setItem(result.data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tudi_baishi);
        binding.loading.showLoading();
        // Starts with no item bound, so the layout shows its no-item state until the first
        // response arrives.
        binding.setItem(null);
        binding.btnFinish.setOnClickListener(view -> finish());
        API.user().tudiShifu()
                .compose(catchOn())
                .subscribe(result -> {
                    onResult(result);
                    // The loading view is swapped for content only after the first load, and later
                    // submits leave it as it is.
                    binding.loading.showContent();
                });

        // The request runs only after the validator accepts the uid field when submit is tapped.
        mValidator = new BaishiValidator(binding.txtUid).clicked(binding.btnSubmit)
                .succeeded(() -> {
                    int uid = UI.toInteger(binding.txtUid);
                    API.user().tudiBaishi(uid)
                            .compose(catchOn())
                            .subscribe(result -> {
                                onResult(result);
                            });
                });
    }
}
