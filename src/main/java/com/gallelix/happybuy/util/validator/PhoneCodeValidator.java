/*
 * Checks a phone-and-code form. The phone must be non-empty and match the mobile-number pattern of
 * 11 digits starting with the listed prefixes. The code must be non-empty, and @Order checks the
 * phone before the code.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

/**
 * 手机号验证码验证
 */
public class PhoneCodeValidator extends DefaultValidator {
    @Pattern(message = "请输入正确的手机号", regex = "^(13\\d|14[57]|15[0-35-9]|17[678]|18\\d)\\d{8}|170[059]\\d{7}$")
    @NotEmpty(message = "手机号不能为空")
    @Order(1)
    TextView txtPhone;

    @NotEmpty(message = "请输入验证码")
    @Order(2)
    TextView txtCode;

    public PhoneCodeValidator(@NonNull TextView phone, @NonNull TextView code) {
        txtPhone = phone;
        txtCode = code;
        init(this);
    }
}
