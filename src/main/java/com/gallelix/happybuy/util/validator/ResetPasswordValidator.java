/*
 * Checks a new password and its confirmation. Field 1 must be filled and at least 6 characters
 * long, then field 2 must be filled and equal to it.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;

/**
 * 重置密码验证
 */
public class ResetPasswordValidator extends DefaultValidator {

    /**
     * 6 characters or more; with the default scheme any characters are allowed.
     */
    @Password(message = "请输入6位以上的密码", min = 6)
    @NotEmpty(message = "请输入新密码")
    @Order(1)
    TextView txtPassword;

    @ConfirmPassword(message = "两次输入的密码不一致")
    @NotEmpty(message = "请再次输入新密码")
    @Order(2)
    TextView txtConfirm;

    public ResetPasswordValidator(@NonNull TextView password, @NonNull TextView confirm) {
        txtPassword = password;
        txtConfirm = confirm;
        init(this);
    }
}
