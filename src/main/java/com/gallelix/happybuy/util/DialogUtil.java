/*
 * Builds and shows two standard dialogs and returns each one already visible, so the caller only
 * keeps it to dismiss it.
 */
package com.gallelix.happybuy.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;

import com.gallelix.happybuy.R;

public class DialogUtil {
    /**
     * The cancel button has no listener and only closes the dialog; onOk runs on confirm.
     */
    public static AlertDialog alert(Context context, String title, DialogInterface.OnClickListener onOk) {
        return new AlertDialog.Builder(context)
                .setMessage(title)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onOk)
                .show();
    }

    public static ProgressDialog showLoading(Context context) {
        // Shown as indeterminate and cancelable, then given a transparent background and custom
        // progress layout.
        ProgressDialog pd = ProgressDialog.show(context, "", "", true, true);
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        pd.setContentView(R.layout.widget_progressbar);
        return pd;
    }
}
