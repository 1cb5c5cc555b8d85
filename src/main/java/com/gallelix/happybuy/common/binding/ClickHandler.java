/*
 * Shows a long Snackbar reading "Item clicked", anchored to the clicked view.
 */
package com.gallelix.happybuy.common.binding;

import android.support.design.widget.Snackbar;
import android.view.View;

public class ClickHandler {
    public void onClick(View v) {
        Snackbar.make(v, "Item clicked", Snackbar.LENGTH_LONG).show();
    }
}
