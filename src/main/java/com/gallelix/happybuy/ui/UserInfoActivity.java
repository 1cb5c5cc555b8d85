/*
 * Profile screen whose rows open the image picker, the nickname and phone editors, and the address
 * list. Each editor returns through onActivityResult. A picked avatar is read and uploaded, then
 * the user is fetched again. A nickname change only broadcasts UserInfoChanged, and a phone change
 * fetches the user again. reload stores the fresh user in Global, rebinds the screen and posts the
 * change events on RxBus.
 */
package com.gallelix.happybuy.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityUserInfoBinding;
import com.gallelix.happybuy.event.AvatarChangedEvent;
import com.gallelix.happybuy.event.UserInfoChanged;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.ImagePicker;
import com.gallelix.happybuy.util.ProgressOperator;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.util.ContextUtil;

import rx.Observable;

/**
 * 个人资料: 头像、ID、UID、昵称、手机号、收货地址
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three request codes must differ, since onActivityResult branches on them alone.
     */
    static final int REQUEST_AVATAR = 1;
    static final int REQUEST_NICKNAME = 2;
    static final int REQUEST_PHONE = 3;

    ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The nickname screen edits Global.user in place, so rebinding shows it.
        binding.setUser(Global.user);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_avatar:
                ImagePicker.start(this, REQUEST_AVATAR);
                break;
            case R.id.btn_nickname:
                startActivityForResult(new Intent(this, UserChangeNicknameActivity.class), REQUEST_NICKNAME);
                break;
            case R.id.btn_phone:
                startActivityForResult(new Intent(this, UserChangePhoneActivity.class), REQUEST_PHONE);
                break;
            case R.id.btn_address:
                ContextUtil.startActivity(this, AddressListActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from any of the three screens is ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_AVATAR:
                if (data != null && data.getData() != null) uploadAvatar(data.getData());
                break;
            case REQUEST_NICKNAME:
                // Global.user.nickname is already set and marked changed by that screen.
                RxBus.post(new UserInfoChanged());
                break;
            case REQUEST_PHONE:
                // The phone screen only tells the server, so the user is loaded again.
                reload(false);
                break;
        }
    }

    void uploadAvatar(Uri uri) {
        // fromCallable reads the picture inside the chain, so an IOException from body goes to the
        // chain's error path instead of being thrown from onActivityResult.
        Observable.fromCallable(() -> ImagePicker.body(this, uri))
                .flatMap(body -> API.user().editAvatar(body))
                .compose(checkOn())
                .lift(new ProgressOperator<>(this, "正在上传头像..."))
                // The new avatar url comes with the user info.
                .subscribe(response -> reload(true));
    }

    /**
     * 重新读取用户信息并通知"我的"页面刷新; 换了头像时先发 AvatarChangedEvent
     */
    void reload(boolean avatarChanged) {
        API.user().info()
                .compose(checkOn())
                .subscribe(result -> {
                    // The fresh user is stored first and then bound from Global.user, so the
                    // screen and every later Global.user reader see the same object.
                    Global.setUser(result.data);
                    binding.setUser(Global.user);
                    // AvatarChangedEvent is posted before UserInfoChanged.
                    if (avatarChanged) RxBus.post(new AvatarChangedEvent());
                    RxBus.post(new UserInfoChanged());
                });
    }
}
