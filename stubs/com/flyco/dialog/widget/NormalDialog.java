/*
 * Stand-in for FlycoDialog (com.flyco.dialog:FlycoDialog_Lib), which no registry serves: the plain
 * titled dialog, with only what the app's subclass uses (its title).
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * A white rounded box showing the title given by setTitle. 88% of the screen width.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {

    private CharSequence mTitle;

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    /**
     * The window has no title bar, so the title is kept for the view built in onCreateView.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    @Override
    public View onCreateView() {
        float density = getContext().getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        TextView title = new TextView(getContext());
        title.setText(mTitle);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding(pad, pad, pad, pad);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(CornerUtils.cornerDrawable(Color.WHITE, 5 * density));
        root.addView(title);
        return root;
    }

    @Override
    public void setUiBeforShow() {
    }
}
