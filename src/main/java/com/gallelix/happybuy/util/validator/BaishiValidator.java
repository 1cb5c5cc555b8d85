/*
 * Requires the uid TextView to be non-empty through a Saripaar @NotEmpty rule; init(this) is
 * called once the field is set.
 */
package com.gallelix.happybuy.util.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

/**
 * 拜师Id验证
 */
public class BaishiValidator extends DefaultValidator {
    @NotEmpty(message = "请输入师傅ID")
    @Order(1)
    private TextView txtUid;

    public BaishiValidator(@NonNull TextView uid) {
        txtUid = uid;
        init(this);
    }
}
