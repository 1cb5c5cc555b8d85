/*
 * Checks for an app update. Without an active wifi connection it reports STATUS_NO_WIFI at once.
 * Otherwise it asks the server for its version on an io thread and compares it on the main thread.
 * The listener is told the result with one of the four status codes.
 */
package com.gallelix.happybuy.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.AppVersion;
import com.gallelix.happybuy.ui.dialog.UpdateDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检查更新: 只在 wifi 下向服务器询问最新版本, 有新版本时弹出 UpdateDialog.
 */
public class UpdateManager {

    public static final int STATUS_NEW = 0;         // 有新版本 (已弹出 UpdateDialog)
    public static final int STATUS_LATEST = 1;      // 已经是最新版
    public static final int STATUS_NO_WIFI = 2;     // 没有 wifi 网络
    public static final int STATUS_TIMEOUT = 3;     // 连接超时 (请求出错)

    public interface Listener {
        void onResult(int status, AppVersion info);
    }

    public static void update(Context context, String currentVersion, Listener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null network means no connection at all, and mobile data also counts as no wifi.
        if (network == null || network.getType() != ConnectivityManager.TYPE_WIFI) {
            listener.onResult(STATUS_NO_WIFI, null);
            return;
        }
        // The request runs on an io thread, and the answer comes back on the main thread because
        // the dialog and the listener touch the UI.
        API.main().version()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    AppVersion info = result.data;
                    // 服务器给出的是最新版本号, 与当前不同即为新版本
                    if (result.code == 0 && info != null && info.version != null && !info.version.equals(currentVersion)) {
                        // 弹窗需要未关闭的 Activity
                        if (context instanceof Activity && !((Activity) context).isFinishing()) {
                            new UpdateDialog(context).show();
                        }
                        listener.onResult(STATUS_NEW, info);
                    } else {
                        // Any nonzero code, missing data or missing version string lands here, and
                        // info may be null. For example, server 1.2.0 with current 1.2.0 gives
                        // STATUS_LATEST, while 1.3.0 gives STATUS_NEW.
                        listener.onResult(STATUS_LATEST, info);
                    }
                }, throwable -> listener.onResult(STATUS_TIMEOUT, null));
    }
}
