/*
 * Shows one RaffleDuobaoRecord row through data binding and opens PersonActivity for that record's
 * user when the nickname text is tapped.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemRaffleDrawRecordBinding;
import com.gallelix.happybuy.retrofit.raffle.RaffleDuobaoRecord;
import com.gallelix.happybuy.ui.PersonActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemClass(RaffleDuobaoRecord.class)
@ItemLayout(R.layout.item_raffle_draw_record)
public class RaffleDuobaoRecordHolder extends BindingHolder<RaffleDuobaoRecord, ItemRaffleDrawRecordBinding> implements View.OnClickListener {
    public RaffleDuobaoRecordHolder(View v) {
        super(v);
        // The constructor registers only the nickname view with this listener, and onClick reads
        // item at click time, so a recycled holder opens the user of the record it is bound to
        // now.
        binding.txtNickname.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        ContextUtil.startActivity(v.getContext(), PersonActivity.class, Param.bundle(item.user));
    }
}
