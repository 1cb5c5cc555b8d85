/*
 * Fills a radio group with one bound item view per bank, checks the first child, and later reads
 * back the checked child's tag as a string. It returns an empty string when nothing is checked.
 */
package com.gallelix.happybuy.util;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.ItemBankBinding;
import com.gallelix.happybuy.retrofit.cart.Bank;

import java.util.List;

public class Payment {
    public static String getBankCode(RadioGroup rg) {
        View view = rg.findViewById(rg.getCheckedRadioButtonId());
        return view == null ? "" : view.getTag().toString();
    }

    public static void initBanks(RadioGroup rg, List<Bank> banks) {
        for (int i = 0; i < banks.size(); i++) {
            ItemBankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(rg.getContext()), R.layout.item_bank, rg, false);
            binding.setItem(banks.get(i));
            rg.addView(binding.getRoot());
        }
        if (rg.getChildCount() > 0) {
            // The group is not cleared first, so this may be a view that was already in it; the
            // cast needs it to be a RadioButton.
            RadioButton rb = (RadioButton) rg.getChildAt(0);
            rb.setChecked(true);
        }
    }
}
