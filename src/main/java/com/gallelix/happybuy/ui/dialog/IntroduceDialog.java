/*
 * Introduction dialog with heavy dimming that closes on a tap outside it or on its root view,
 * except in the btn_blank area. The layout is inflated each time onCreateView runs, so mRoot holds
 * the latest inflation.
 */
package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.happybuy.R;

public class IntroduceDialog extends BaseDialog<IntroduceDialog> {

    View mRoot;

    public IntroduceDialog(Context context) {
        super(context);
        // A dim amount of 0.8 darkens the screen behind much more than the 0.3 used by the image
        // dialog.
        getWindow().setDimAmount(0.8f);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView() {
        mRoot = LayoutInflater.from(getContext()).inflate(R.layout.dialog_intro, null, false);
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        // Consumes clicks on this area so they don't reach the root and cancel the dialog
        mRoot.findViewById(R.id.btn_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return mRoot;
    }

    @Override
    public void setUiBeforShow() {

    }
}
