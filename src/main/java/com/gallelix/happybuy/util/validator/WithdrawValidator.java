/*
 * Checks a withdrawal form: the account and name must be non-empty, and the amount must be at
 * least 10.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Min;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

/**
 * 提现验证
 */
public class WithdrawValidator extends DefaultValidator {
    @NotEmpty(message = "姓名不能为空", sequence = 1)
    @Order(2)
    private TextView txtName;

    @NotEmpty(message = "支付宝账号不能为空")
    @Order(1)
    private TextView txtAccount;

    @Min(message = "提现金额不能小于10元", value = 10)
    @Order(3)
    private TextView txtAmount;

    /**
     * The arguments come in account, name, amount order, which differs from the field
     * declarations.
     */
    public WithdrawValidator(@NonNull TextView account, @NonNull TextView name, @NonNull TextView amount) {
        txtName = name;
        txtAccount = account;
        txtAmount = amount;
        init(this);
    }
}
