/*
 * Reformats an EditText after each edit: it pulls out the digits, lays them into the mask's #
 * slots, and moves the cursor to the end.
 */
package com.gallelix.happybuy.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 按掩码格式化输入, # 是一个数字, 其他字符原样插入。例: "### #### ####" 把 13800138000 显示为 138 0013 8000
 */
public class MaskEditTextChangedListener implements TextWatcher {

    final String mask;
    final EditText target;
    /**
     * setText below fires afterTextChanged again; this flag makes that nested call return at once.
     */
    boolean updating;

    public MaskEditTextChangedListener(String mask, EditText target) {
        this.mask = mask;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) return;
        // Every non-digit, including separators inserted earlier, is dropped before rebuilding.
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder out = new StringBuilder();
        int i = 0;
        // Stops at the first unfilled #, so no separator trails: mask "### ####" with digits 1234
        // gives "123 4", with 123 gives "123"; digits past the last # are discarded.
        for (int m = 0; m < mask.length() && i < digits.length(); m++) {
            out.append(mask.charAt(m) == '#' ? digits.charAt(i++) : mask.charAt(m));
        }
        updating = true;
        target.setText(out);
        // The cursor always goes to the end, even when the edit was made in the middle.
        target.setSelection(out.length());
        updating = false;
    }
}
