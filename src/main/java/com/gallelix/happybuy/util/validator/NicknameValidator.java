/*
 * Requires the nickname TextView to be non-empty with a Saripaar @NotEmpty rule; init(this) is
 * called after the field is set.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

/**
 * 昵称验证
 */
public class NicknameValidator extends DefaultValidator {

    @NotEmpty(message = "请输入昵称")
    @Order(1)
    TextView txtNickname;

    public NicknameValidator(@NonNull TextView nickname) {
        txtNickname = nickname;
        init(this);
    }
}
