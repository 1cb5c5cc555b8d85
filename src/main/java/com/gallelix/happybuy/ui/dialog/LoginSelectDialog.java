package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.DialogLoginSelectBinding;

/**
 * 其他登录方式: 手机号或QQ
 */
public class LoginSelectDialog extends BottomBaseDialog<LoginSelectDialog> implements View.OnClickListener {

    View.OnClickListener mListener;
    private DialogLoginSelectBinding binding;

    /**
     * The listener receives the tapped view (btn_phone or btn_qq) and branches on its id.
     */
    public LoginSelectDialog(Context context, View.OnClickListener listener) {
        super(context);
        mListener = listener;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login_select, null, false);
        binding.setListener(this);
        autoDismiss(false);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Cancel only dismisses. The login buttons call the caller first and then dismiss.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_phone:
            case R.id.btn_qq:
                mListener.onClick(view);
                dismiss();
        }
    }
}
