/*
 * Binds a RaffleHistory entry into its row layout and makes the whole row open PersonActivity for
 * that entry's owner.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemRaffleHistoryBinding;
import com.gallelix.happybuy.retrofit.raffle.RaffleHistory;
import com.gallelix.happybuy.ui.PersonActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_raffle_history)
public class RaffleHistoryHolder extends BindingHolder<RaffleHistory, ItemRaffleHistoryBinding> {
    public RaffleHistoryHolder(View v) {
        super(v);
        // The lambda reads item when the row is tapped, not when the holder is built, so after
        // rebinding it opens the owner of the entry now shown.
        itemView.setOnClickListener(v1 -> ContextUtil.startActivity(v1.getContext(), PersonActivity.class, Param.bundle(item.owner)));
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

}
