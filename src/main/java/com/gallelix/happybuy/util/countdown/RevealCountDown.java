/*
 * Shows the time left until a raffle is revealed on a TextView, and posts a RevealingEvent on
 * RxBus when it runs out. The view's tag holds its running timer, so cancel stops and clears that
 * timer. Each new timer cancels the previous one before it takes the tag. setup chooses between
 * clearing the view, posting the event at once, or starting a countdown.
 */
package com.gallelix.happybuy.util.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.gallelix.happybuy.event.RevealingEvent;
import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.util.DateTime;

import java.util.TimeZone;

/**
 * 开奖倒计时（不足1小时显示mm:ss.SSS 超过1小时显示hh:mm:ss）
 */
public class RevealCountDown extends CountDownTimer {
    /**
     * GMT+0 keeps the local zone offset out of the formatted remaining duration.
     */
    private static TimeZone gTimezone = TimeZone.getTimeZone("GMT+0");

    final Runnable onFinish;
    final TextView txt;

    public RevealCountDown(TextView txt, long remain, Runnable onFinish) {
        super(remain, 10);
        // The view's tag is reserved for the running timer, and the cast in cancel relies on that.
        cancel(txt);// 停止上次的计时
        this.onFinish = onFinish;
        this.txt = txt;
        txt.setTag(this);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Under one hour the milliseconds are shown, e.g. 754321 ms shows 12:34.321.
        if (millisUntilFinished < 3600 * 1000) {
            txt.setText(DateTime.format("mm:ss.SSS", millisUntilFinished, gTimezone));
        } else {
            long hours = millisUntilFinished / (3600 * 1000);
            // Hours are built by hand, e.g. 5400000 ms gives 01:30:00; ten hours or more get no
            // zero padding.
            txt.setText((hours < 10 ? "0" : "") + hours + ":" + DateTime.format("mm:ss", millisUntilFinished, gTimezone));
        }
    }

    @Override
    public void onFinish() {
        txt.setText("开奖中...");
        onFinish.run();
    }

    public static void cancel(TextView txt) {
        CountDownTimer timer = (CountDownTimer) txt.getTag();
        if (timer != null) {
            timer.cancel();
        }
        txt.setText("开奖中...");
        txt.setTag(null);
    }

    public static void setup(TextView txt, RaffleReveal item) {
        if (item.status != 2) {
            cancel(txt);
        } else {
            long clientRemainTime = item.clientRemainTime();
            // Zero or negative time left posts the event immediately instead of starting a timer.
            if (clientRemainTime < 1) {
                cancel(txt);
                RxBus.post(new RevealingEvent(item));
            } else {
                new RevealCountDown(txt, clientRemainTime, new Runnable() {
                    @Override
                    public void run() {
                        RxBus.post(new RevealingEvent(item));
                    }
                }).start();
            }
        }
    }
}
