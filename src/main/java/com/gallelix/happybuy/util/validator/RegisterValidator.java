/*
 * Checks a registration form in @Order sequence: the phone must be non-empty and match the
 * 11-digit mobile pattern, then the code must be non-empty. Last, the password must be 6 to 32
 * characters long.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

/**
 * 注册验证
 */
public class RegisterValidator extends DefaultValidator {

    @Pattern(message = "请输入正确的手机号", regex = "^(13\\d|14[57]|15[0-35-9]|17[678]|18\\d)\\d{8}|170[059]\\d{7}$")
    @NotEmpty(message = "手机号不能为空")
    @Order(1)
    TextView txtPhone;

    @NotEmpty(message = "请输入验证码")
    @Order(2)
    TextView txtCode;

    /**
     * trim = true measures length after removing surrounding spaces, so " abc12 " counts as 5
     * characters and fails.
     */
    @Length(message = "请输入6位以上的密码", min = 6, max = 32, trim = true)
    @Order(3)
    TextView txtPassword;

    public RegisterValidator(@NonNull TextView phone, @NonNull TextView code, @NonNull TextView password) {
        txtPhone = phone;
        txtCode = code;
        txtPassword = password;
        init(this);
    }
}
