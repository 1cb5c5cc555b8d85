/*
 * Share picker shown as a white, rounded dialog at 80% of screen width. show(listener) connects
 * the binding to this dialog and stores the caller's listener. onClick dismisses on close, or
 * passes any of the four share buttons to that listener and then dismisses.
 */
package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.DialogShareBinding;

import ezy.lite.util.Device;

public class ShareDialog extends BaseDialog<ShareDialog> implements View.OnClickListener {

    Context mContext;
    View.OnClickListener mListener;
    DialogShareBinding binding;

    public ShareDialog(Context context) {
        super(context);
        widthScale(0.8f);
        mContext = context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
        // Corners are rounded by 5 dp.
        binding.getRoot().setBackground(CornerUtils.cornerDrawable(Color.WHITE, Device.dp2px(5)));
        // Automatic dismissal is off, so the dialog closes only from onClick.
        autoDismiss(false);
    }

    public void show(View.OnClickListener listener) {
        // The caller's listener is stored in the same call that connects the binding to this
        // dialog, so clicks routed here have a listener to forward to.
        binding.setListener(this);
        mListener = listener;
        show();
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_qq:
            case R.id.btn_qzone:
            case R.id.btn_weixin:
            case R.id.btn_friend:
                // The forwarded view carries the button id, which lets the caller tell which share
                // target was chosen.
                mListener.onClick(view);
                dismiss();
        }
    }
}
