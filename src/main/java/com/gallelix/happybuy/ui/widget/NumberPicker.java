/*
 * Horizontal row of three TextViews built in code: minus, value and plus. A click moves the value
 * by step, clamped to min and max. refresh rewrites the text and disables a button once its bound
 * is reached. setValue calls the listener only when the value changes, while init sets all four
 * settings without calling it.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ezy.lite.util.Device;

/**
 * 数量选择: [-] 数值 [+], 每次按 step 增减, 限定在 min..max 之间
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener {

    public interface OnValueChangedListener {
        void onValueChanged(NumberPicker view, int value);
    }

    TextView btnMinus;
    TextView btnPlus;
    TextView txtValue;

    /**
     * Defaults until init is called: step 1, range 1 to Integer.MAX_VALUE, value 1.
     */
    int step = 1;
    int min = 1;
    int max = Integer.MAX_VALUE;
    int value = 1;
    /**
     * May be null; notifyValueChanged then does nothing.
     */
    OnValueChangedListener mListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnMinus = addText("-");
        txtValue = addText("1");
        btnPlus = addText("+");
        btnMinus.setOnClickListener(this);
        btnPlus.setOnClickListener(this);
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Sizes are in dp, converted to pixels, so the buttons keep their size across screen
        // densities.
        view.setMinWidth(Device.dp2px(32));
        view.setPadding(Device.dp2px(6), Device.dp2px(4), Device.dp2px(6), Device.dp2px(4));
        addView(view);
        return view;
    }

    /**
     * 由绑定设置, 不通知监听者
     */
    public void init(int step, int min, int max, int value) {
        // The settings are stored as given, with no clamping of value into min..max.
        this.step = step;
        this.min = min;
        this.max = max;
        this.value = value;
        refresh();
    }

    public int getValue() {
        return value;
    }

    /**
     * 值有变化时通知监听者
     */
    public void setValue(int value) {
        // Setting the current value again neither refreshes nor notifies.
        if (this.value != value) {
            this.value = value;
            refresh();
            notifyValueChanged();
        }
    }

    public void notifyValueChanged() {
        if (mListener != null) mListener.onValueChanged(this, value);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    void refresh() {
        txtValue.setText(String.valueOf(value));
        // A button is enabled only while a step in its direction is possible: with min 1 and value
        // 1 the minus button is disabled.
        btnMinus.setEnabled(value > min);
        btnPlus.setEnabled(value < max);
    }

    @Override
    public void onClick(View v) {
        // The plus step is clamped to max: with step 5, max 12 and value 10, min(12, 15) gives 12.
        // Any other view counts as minus and is clamped to min.
        if (v == btnPlus) setValue(Math.min(max, value + step));
        else setValue(Math.max(min, value - step));
    }
}
