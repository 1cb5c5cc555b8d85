/*
 * Bottom dialog with two share buttons and a close button that forwards share taps to a caller
 * listener. show(listener) connects the binding to this dialog and stores the caller's listener.
 * onClick dismisses on close, or calls that listener for either share button and then dismisses.
 */
package com.gallelix.happybuy.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.DialogTokenViewBinding;

public class TokenViewDialog extends BottomBaseDialog<TokenViewDialog> implements View.OnClickListener {

    Activity mContext;
    View.OnClickListener mListener;
    private DialogTokenViewBinding binding;

    public TokenViewDialog(Activity context) {
        super(context);
        mContext = context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_token_view, null, false);
        autoDismiss(false);
    }

    public void show(View.OnClickListener listener) {
        // Storing the listener in the same call that connects the binding gives share taps a
        // listener to forward to.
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
            case R.id.btn_weixin:
                // The tapped view goes to the caller, which can use its id to tell QQ from WeChat.
                mListener.onClick(view);
                dismiss();
        }
    }
}
