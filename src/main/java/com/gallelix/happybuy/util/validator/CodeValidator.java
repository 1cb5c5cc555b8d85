/*
 * Requires the verification-code TextView to be non-empty with a Saripaar @NotEmpty rule, and
 * calls init(this) after the field is set.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

/**
 * 验证码验证
 */
public class CodeValidator extends DefaultValidator {
    @NotEmpty(message = "请输入验证码")
    @Order(1)
    TextView txtCode;

    public CodeValidator(@NonNull TextView code) {
        txtCode = code;
        init(this);
    }
}
