/*
 * NormalDialog titled as a new-version notice, with the dialog_update layout as its body.
 */
package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.gallelix.happybuy.R;

public class UpdateDialog extends NormalDialog {
    public UpdateDialog(Context context) {
        super(context);
        setTitle("发现新版本");
    }

    @Override
    public View onCreateView() {
        // The parent's onCreateView still runs, but its returned view is dropped and the inflated
        // dialog_update layout is shown instead.
        super.onCreateView();
        return View.inflate(getContext(), R.layout.dialog_update, null);
    }

    @Override
    public void setUiBeforShow() {
    }
}
