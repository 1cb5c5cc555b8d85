/*
 * Binds a plain String to the date row's layout. @ItemClass(String.class) marks this holder for
 * String items, so a list mixing records and strings renders each string here.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemRaffleDrawRecordDateBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 中奖记录 - 日期分割线
 */
@ItemClass(String.class)
@ItemLayout(R.layout.item_raffle_draw_record_date)
public class RaffleDuobaoRecordDateHolder extends BindingHolder<String, ItemRaffleDrawRecordDateBinding> {

    public RaffleDuobaoRecordDateHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
