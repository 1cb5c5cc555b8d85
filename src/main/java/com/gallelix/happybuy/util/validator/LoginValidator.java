/*
 * Checks a login form. The username must be non-empty, and the password must be non-empty and meet
 * Saripaar's @Password rule with Scheme.ANY, which sets no character-class requirement.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;

/**
 * 登录验证
 */
public class LoginValidator extends DefaultValidator {

    @NotEmpty(message = "请输入手机号码/邮箱/用户名", sequence = 1)
    @Order(1)
    TextView txtUsername;

    @NotEmpty(message = "请输入密码")
    @Password(message = "密码输入格式错误", scheme = Password.Scheme.ANY)
    @Order(2)
    TextView txtPassword;

    public LoginValidator(@NonNull TextView username, @NonNull TextView password) {
        txtUsername = username;
        txtPassword = password;
        init(this);
    }
}
