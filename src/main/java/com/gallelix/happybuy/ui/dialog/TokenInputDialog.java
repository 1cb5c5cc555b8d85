/*
 * Bottom dialog where the user picks a horoscope and enters a numeric token, which are sent
 * together to the user API. DuobaoTokenValidator is given the token field, the submit button and a
 * success callback. That callback posts the pair and, when a result arrives, opens
 * TokenRaffleDetailActivity with the returned integer and then closes. The close button is the
 * only click handled in onClick.
 */
package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.DialogTokenInputBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.ui.TokenRaffleDetailActivity;
import com.gallelix.happybuy.util.validator.DuobaoTokenValidator;
import com.gallelix.happybuy.util.validator.OnValidationSucceeded;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

import java.text.ParseException;

import rx.functions.Action1;

public class TokenInputDialog extends BottomBaseDialog<TokenInputDialog> implements View.OnClickListener {

    /**
     * Field initializers run before the constructor, so the binding is ready when the validator is
     * built from its views.
     */
    private DialogTokenInputBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_token_input, null, false);
    DuobaoTokenValidator mValidator;

    public TokenInputDialog(Context context) {
        super(context);
        binding.setListener(this);
        autoDismiss(false);
        mValidator = new DuobaoTokenValidator(binding.txtToken).clicked(binding.btnSubmit).succeeded(new OnValidationSucceeded() {
            @Override
            public void onValidateSuccess() throws ParseException {
                // Spinner positions start at 0, while the value sent starts at 1; position 0 is
                // sent as 1 and position 4 as 5.
                int horoscope = binding.spHoroscope.getSelectedItemPosition() + 1;
                int token = UI.toInteger(binding.txtToken);
                API.user()
                        .tokenAuth(horoscope, token)
                        .compose(API.checkOn(binding.getRoot()))
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                // The subscriber is raw, so each emission is cast to
                                // Result<Integer>. Its data is the integer bundled for the detail
                                // screen.
                                Result<Integer> r = (Result<Integer>) o;
                                ContextUtil.startActivity(getContext(), TokenRaffleDetailActivity.class, Param.bundle(r.data.intValue()));
                                // Dismissing happens only here, after a result arrives, so the
                                // dialog stays open if no result is emitted.
                                dismiss();
                            }
                        });


            }
        });
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submission goes through the validator, so only close is handled here.
            case R.id.btn_close:
                dismiss();
                break;
        }
    }


}
