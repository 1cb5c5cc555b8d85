/*
 * Shows a centered dialog with HTML-formatted text that closes on any tap on its content or
 * outside it. The layout is inflated once in the constructor and reused by show(String) and
 * onCreateView, so each call updates the same view.
 */
package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.happybuy.R;

public class BonusDialog extends BaseDialog<BonusDialog> {
    View mRoot;

    public BonusDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
        mRoot = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bonus, null, false);
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    public void show(String content) {
        // Null or empty content shows nothing, and the dialog stays hidden.
        if (!TextUtils.isEmpty(content)) {
            TextView tv = mRoot.findViewById(R.id.txt_content);
            // HTML collapses plain line breaks, so newlines become <br> first; "a\nb" renders on
            // two lines.
            tv.setText(Html.fromHtml(content.replaceAll("\n", "<br>")));
            show();
        }
    }

    @Override
    public View onCreateView() {
        return mRoot;
    }

    @Override
    public void setUiBeforShow() {

    }
}
