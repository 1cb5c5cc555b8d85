/*
 * Stand-in for FlycoDialog (com.flyco.dialog:FlycoDialog_Lib), which no registry serves: a
 * BaseDialog anchored to the bottom of the screen.
 */
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;

/**
 * At the bottom edge, the whole screen width (BaseDialog's default width).
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
