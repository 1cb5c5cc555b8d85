/*
 * Text button that opens the duobao main tab route when tapped, whichever constructor builds it.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gallelix.happybuy.Route;

public class GotoDuobaoButton extends TextView implements View.OnClickListener {

    public GotoDuobaoButton(Context context) {
        // Delegates with null attrs, so this path also gets the click listener.
        this(context, null);
    }

    public GotoDuobaoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public GotoDuobaoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // Delegates to the four-argument form with no style resource.
        this(context, attrs, defStyleAttr, 0);
    }

    public GotoDuobaoButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Route.go(getContext(), "lxdb://main/duobao");
    }
}
