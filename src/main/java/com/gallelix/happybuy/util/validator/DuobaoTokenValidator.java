/*
 * Checks a token field: sequence 1 rejects empty text, then sequence 2 requires exactly five
 * characters, since min and max are both 5. So 1234 fails and 12345 passes.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

/**
 * 夺宝口令验证
 */
public class DuobaoTokenValidator extends DefaultValidator {
    @Length(message = "请输入5位数的口令!", sequence = 2, min = 5, max = 5)
    @NotEmpty(message = "请输入口令", sequence = 1)
    @Order(1)
    TextView txtToken;

    public DuobaoTokenValidator(@NonNull TextView token) {
        txtToken = token;
        init(this);
    }
}
