/*
 * Stand-in for FlycoDialog (com.flyco.dialog:FlycoDialog_Lib), which no registry serves: the base
 * dialog whose subclasses build their content in onCreateView().
 */
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * On the first show() the view from onCreateView() becomes the content, inside a vertical
 * LinearLayout (so a child may use LinearLayout.LayoutParams, e.g. a centre gravity). The window is
 * widthScale times the screen width (the whole width by default), then setUiBeforShow() runs.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    // How long a dialog with autoDismiss(true) stays up.
    private static final long AUTO_DISMISS_DELAY = 1500;

    private float mWidthScale = 1f;
    private boolean mAutoDismiss = false;
    private LinearLayout mContainer;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content draws its own background (e.g. CornerUtils.cornerDrawable).
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    /**
     * Width of the dialog as a fraction of the screen width.
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    /**
     * When true the dialog dismisses itself a short while after it is shown.
     */
    @SuppressWarnings("unchecked")
    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new LinearLayout(getContext());
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.addView(onCreateView());
        setContentView(mContainer);

        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        setUiBeforShow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mAutoDismiss) {
            mContainer.postDelayed(this::dismissIfShowing, AUTO_DISMISS_DELAY);
        }
    }

    private void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
}
