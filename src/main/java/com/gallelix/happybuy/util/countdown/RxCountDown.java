/*
 * Emits a countdown once per second on the main thread, from the given count down to 0, and then
 * completes.
 */
package com.gallelix.happybuy.util.countdown;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RxCountDown {
    public static Observable<Integer> countdown(int time) {
        // Negative input is clamped, so it emits a single 0.
        if (time < 0) time = 0;
        final int countTime = time;
        // The interval emits 0, 1, 2, and so on; the mapping and take(n+1) turn an input of 3 into
        // 3, 2, 1, 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }
}
