/*
 * Runs the settings screen: it shows the cache size, the app version, an auto-resale switch and a
 * logout button that is visible only when logged in, and it handles taps on each row. Taps send
 * the auto-resale choice to the server, open help pages in WebViewActivity, run an update check
 * with toast feedback, clear cache and databases, or log out and return to MainActivity. Global
 * holds the login state and the user whose auto-resale flag this screen reads and writes.
 */
package com.gallelix.happybuy.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivitySettingsBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.UpdateManager;

import ezy.lite.util.Cleaner;
import ezy.lite.util.UI;

public class SettingActivity extends BaseActivity implements View.OnClickListener
{
    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setListener(this);
        if (Global.isLoggedIn()) {
            binding.btnLogout.setVisibility(View.VISIBLE);
        }
        else {
            binding.btnLogout.setVisibility(View.GONE);
        }
        binding.txtClean.setValue(Cleaner.getTotalCacheSize(this));
        binding.txtCheck.setValue("v1.5.5");
        // With nobody logged in the switch shows off, and the && keeps Global.user from being read
        // in that case.
        binding.setIsAutoResaleEnabled(Global.isLoggedIn() && Global.user.isAutoResaleEnabled);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auto_resale:
                // isChecked is read after the click has toggled the switch, so value is the state
                // the user just picked; it is final so the success callback can use it.
                final boolean value = binding.btnAutoResale.isChecked();
                // The switch is disabled while the request runs, so no second change is sent;
                // doAfterTerminate re-enables it after either success or error.
                binding.btnAutoResale.setEnabled(false);
                API.user().resaleAuto(value)
                        .compose(checkOn())
                        .doAfterTerminate(() -> binding.btnAutoResale.setEnabled(true))
                        .subscribe((result) -> {
                            // The cached user flag changes only once the server call succeeds.
                            Global.user.isAutoResaleEnabled = value;
                        });
                break;
            case R.id.txt_about:
                WebViewActivity.start(v.getContext(), "关于我们", "https://shop.example/?act=duobao&op=about");
                break;
            case R.id.txt_check:
                // Toasts use the application context, which outlives this activity, so a result
                // that arrives after the screen closes still has a context to show on.
                final Context context = getApplicationContext();
                UpdateManager.update(this, "1.5.5", (status, info) -> {
                    // STATUS_NEW has shown its dialog already, so it adds nothing here.
                    switch (status) {
                        case UpdateManager.STATUS_LATEST:
                            UI.showToast(context, "已经是最新版");
                            break;
                        case UpdateManager.STATUS_NO_WIFI:
                            UI.showToast(context, "没有 wifi 网络");
                            break;
                        case UpdateManager.STATUS_TIMEOUT:
                            UI.showToast(context, "连接超时");
                            break;
                    }
                });
                break;
            case R.id.txt_question:
                WebViewActivity.start(v.getContext(), "常见问题", "https://shop.example/?act=help&op=list&id=1");
                break;
            case R.id.txt_clean:
                Cleaner.cleanAllCache(this);
                Cleaner.cleanDatabases(this);
                // The label is set to a fixed zero value instead of measuring the cache again
                // after cleaning.
                binding.txtClean.setValue("0M");
                break;
            case R.id.btn_logout:
                // State is cleared before MainActivity starts, so the new screen sees the user as
                // logged out; finish drops this screen from the back stack.
                Global.logout();
                finish();
                MainActivity.start(this, 4);
                break;
        }
    }
}
