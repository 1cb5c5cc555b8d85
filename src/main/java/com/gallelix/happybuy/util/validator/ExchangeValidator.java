/*
 * Checks an exchange amount TextView with Saripaar @Min, which requires a value of at least 0;
 * init(this) follows the field assignment.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Min;
import com.mobsandgeeks.saripaar.annotation.Order;

/**
 * 兑换金额验证
 */
public class ExchangeValidator extends DefaultValidator {
    @Min(message = "兑换金额不能小于0", value = 0)
    @Order(1)
    private TextView txtAmount;

    public ExchangeValidator(@NonNull TextView amount) {
        txtAmount = amount;
        init(this);
    }
}
