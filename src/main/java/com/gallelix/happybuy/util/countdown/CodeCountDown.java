/*
 * Counts down the resend delay for a verification code on one TextView; each tick shows the whole
 * seconds left and disables the view, and finishing restores the send label and re-enables it.
 */
package com.gallelix.happybuy.util.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时
 */
public class CodeCountDown extends CountDownTimer {

    final TextView txt;

    public CodeCountDown(TextView txt, long time) {
        super(time * 1000, 10);
        this.txt = txt;
    }

    public CodeCountDown(TextView txt) {
        this(txt, 60);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59990 ms left shows 59.
        txt.setText((int) (millisUntilFinished / 1000) + "秒后重新获取");
        txt.setEnabled(false);
    }

    @Override
    public void onFinish() {
        txt.setText("发送验证码");
        txt.setEnabled(true);
    }
}
