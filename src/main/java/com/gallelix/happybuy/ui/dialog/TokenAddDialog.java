package com.gallelix.happybuy.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.DialogTokenAddBinding;
import com.gallelix.happybuy.ui.TokenRaffleCreateActivity;

/**
 * 发起口令夺宝: 私密 或 土豪. Opened from a raffle's detail page, whose launch extras
 * (gid, period) are handed on to the create screen.
 */
public class TokenAddDialog extends BottomBaseDialog<TokenAddDialog> implements View.OnClickListener {

    Activity mContext;
    private DialogTokenAddBinding binding;

    public TokenAddDialog(Activity context) {
        super(context);
        mContext = context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_token_add, null, false);
        binding.setListener(this);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    /**
     * The layout's views carry no ids, so the buttons are told apart by the binding's fields.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.btnPrivate || v == binding.btnTuhao) {
            int type = v == binding.btnPrivate ? TokenRaffleCreateActivity.TYPE_PRIVATE : TokenRaffleCreateActivity.TYPE_TUHAO;
            int gid = mContext.getIntent().getIntExtra("gid", 0);
            int period = mContext.getIntent().getIntExtra("period", 0);
            TokenRaffleCreateActivity.start(mContext, type, gid, period);
        }
        dismiss();
    }
}
