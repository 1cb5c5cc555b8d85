/*
 * Edits the logged-in user's nickname. The field starts with the current global nickname, and the
 * Save menu action runs the validator. When validation passes, the new name is sent to the server.
 * On success the global user is updated and marked changed, RESULT_OK is set, and the screen
 * closes.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityChangeNicknameBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.validator.NicknameValidator;

import ezy.lite.util.UI;

public class UserChangeNicknameActivity extends BaseActivity {
    private ActivityChangeNicknameBinding binding;
    NicknameValidator mValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_nickname);

        binding.txtNickname.setText(Global.user.nickname);

        mValidator = new NicknameValidator(binding.txtNickname)
                .succeeded(() -> {
                    // Reads the field again after validation, so the value sent is the one that
                    // passed the check.
                    String nickname = UI.toString(binding.txtNickname);
                    API.user().editNickname(nickname)
                            .compose(checkOn())
                            .subscribe(response -> {
                                UI.showToast(this, "修改昵称成功");
                                // The global copy is updated only after the server accepts the
                                // name, and it is marked changed so other screens can pick up the
                                // new value.
                                Global.user.nickname = nickname;
                                Global.markUserInfoChanged();
                                setResult(RESULT_OK);
                                finish();
                            });
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_save:
                mValidator.validate();
                break;

            default:
                // Returning false for other items lets the normal menu handling, such as Up
                // navigation, deal with them.
                result = false;
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        // Returning true makes the inflated Save menu appear.
        return true;
    }
}
