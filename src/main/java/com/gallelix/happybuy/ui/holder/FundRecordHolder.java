/*
 * Displays one fund record row by passing the record to its data-binding layout on each refresh.
 * The row attaches no click handling of its own.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemFundRecordBinding;
import com.gallelix.happybuy.retrofit.user.FundRecord;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_fund_record)
public class FundRecordHolder extends BindingHolder<FundRecord, ItemFundRecordBinding> {

    public FundRecordHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
