/*
 * Shows a won item that the user can post for resale, with a notice card that stays hidden once
 * acknowledged. The item arrives as an intent parameter; submit sends its winId and closes the
 * screen when a result reaches subscribe. The acknowledgement is stored in preferences under a key
 * that includes the current user's cid.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityResalePostBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.ResaleInfo;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;

public class ResalePostActivity extends BaseActivity implements View.OnClickListener {

    private ActivityResalePostBinding binding;

    ResaleInfo mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ResaleInfo supplied by the caller is read before the layout binds, and both submit
        // and the layout use it.
        mInfo = Param.get(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resale_post);

        binding.setListener(this);
        // Because the key includes the user's cid, each account sees the notice until it taps
        // btn_known; the default is false.
        binding.setIsKnown(Prefs.get("IS_KNOWN_RESALE_CARD-" + Global.user.cid, false));
        binding.setItem(mInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                API.user().resaleSubmit(mInfo.winId)
                        .compose(checkOn())
                        .subscribe(result -> finish());
                break;
            case R.id.btn_known:
                // The binding is updated at once so the card hides without reloading the stored
                // flag.
                binding.setIsKnown(true);
                Prefs.apply("IS_KNOWN_RESALE_CARD-" + Global.user.cid, true);
                break;
            case R.id.btn_auto_resale:
                ContextUtil.startActivity(this, SettingActivity.class);
                // Finishing here means going back from the settings screen skips this one.
                finish();
                break;

        }
    }

}
