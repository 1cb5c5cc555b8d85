/*
 * Bottom dialog that reads two numeric values, npValue and npKeeps, and hands them with a
 * pick-or-buy flag to a caller callback. show(...) loads the binding with the mode, value, unit,
 * remain and keep limits, stores the callback, then displays the dialog. onClick reads the two
 * views when either confirm button is pressed.
 */
package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.DialogDuobaoBinding;

public class DuobaoDialog extends BottomBaseDialog<DuobaoDialog> implements View.OnClickListener {

    /**
     * Field initializers run before the constructor body, so the binding already exists when the
     * constructor attaches the listener.
     */
    private DialogDuobaoBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_duobao, null, false);
    private OnResult mOnResult;

    public DuobaoDialog(Context context) {
        super(context);
        binding.setListener(this);
        binding.setIsPickDialog(true);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    public void show(boolean pick, int value, int unit, int remain, int keep, OnResult result) {
        binding.setIsPickDialog(pick);
        binding.setRemain(remain);
        binding.setUnit(unit);
        binding.setValue(value);
        binding.setMaxKeeps(keep);
        mOnResult = result;
        // Automatic dismissal is turned off, which leaves closing to the button handlers below.
        autoDismiss(false);
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pick:
            case R.id.btn_buy:
                // Both confirm buttons share this path, and the flag reported is the one show(...)
                // last set. mOnResult is assigned only in show(...), so this path relies on that
                // overload having been used rather than the plain show().
                mOnResult.onResult(binding.getIsPickDialog(), binding.npValue.getValue(), binding.npKeeps.getValue());
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    public interface OnResult {
        void onResult(boolean pick, int value, int keep);
    }
}
