/*
 * Validates one phone field and, once it passes, asks the server to send a verification code under
 * the chosen rule. After a successful send it starts a countdown on the view given to clicked. So
 * clicked must be called before a code can be sent, or btnSend is null.
 */
package com.gallelix.happybuy.util.validator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.util.countdown.CodeCountDown;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import ezy.lite.util.UI;

/**
 * 手机号验证, 通过后发送验证码
 */
public class PhoneValidator extends DefaultValidator {

    /**
     * 发送验证码的规则: 手机号须已注册(找回密码)
     */
    public static final String EXISTED = "existed";
    /**
     * 发送验证码的规则: 手机号须未被使用(注册、换绑手机)
     */
    public static final String UNUSED = "unused";

    /**
     * Allowed prefixes are 13x, 145, 147, 15x except 154, 176 to 178 and 18x, each followed by 8
     * digits, or 1700, 1705 and 1709, each followed by 7 digits.
     */
    @Pattern(message = "请输入正确的手机号", regex = "^(13\\d|14[57]|15[0-35-9]|17[678]|18\\d)\\d{8}|170[059]\\d{7}$")
    @NotEmpty(message = "手机号不能为空")
    @Order(1)
    TextView txtPhone;

    /**
     * The view given to clicked(); it shows the countdown once a code was sent.
     */
    TextView btnSend;

    public PhoneValidator(@NonNull TextView phone) {
        txtPhone = phone;
        init(this);
    }

    @Override
    public <V extends DefaultValidator> V clicked(View trigger) {
        // The cast means the trigger must be a TextView.
        btnSend = (TextView) trigger;
        return super.clicked(trigger);
    }

    /**
     * 验证通过后按 rule 发送验证码; 发送成功后按钮开始倒计时
     */
    public PhoneValidator succeeded(String rule) {
        return succeeded(() -> {
            Context context = txtPhone.getContext();
            API.main().sendCode(UI.toString(txtPhone), rule)
                    .compose(API.checkOn(context))
                    .subscribe(result -> {
                        new CodeCountDown(btnSend).start();
                        UI.showToast(context, "验证码已发送，请注意查收");
                    });
        });
    }
}
