/*
 * Rx operator that shows a non-cancelable ProgressDialog when subscribed and dismisses it when the
 * subscription ends. Both are scheduled on the main thread, so the chain may subscribe from
 * another thread. Items, errors and completion pass through unchanged.
 */
package com.gallelix.happybuy.util;

import android.app.ProgressDialog;
import android.content.Context;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 请求期间显示进度对话框, 结束(成功、失败或取消订阅)后关闭
 */
public class ProgressOperator<T> implements Observable.Operator<T, T> {

    final Context context;
    final String tips;

    public ProgressOperator(Context context, String tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // Each subscription gets its own dialog, so a chain subscribed twice shows two.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(tips);
        dialog.setCancelable(false);
        AndroidSchedulers.mainThread().createWorker().schedule(dialog::show);

        // Built with child, so it shares child's subscription list; the dismiss action added below
        // runs when the downstream unsubscribes.
        Subscriber<T> parent = new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                child.onNext(t);
            }
        };
        // Dismiss is posted to the main thread because unsubscription may happen on whatever
        // thread ended the chain.
        parent.add(rx.subscriptions.Subscriptions.create(() ->
                AndroidSchedulers.mainThread().createWorker().schedule(dialog::dismiss)));
        return parent;
    }
}
