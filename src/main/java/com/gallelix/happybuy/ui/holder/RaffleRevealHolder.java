/*
 * Shows a RaffleReveal row with a countdown text, and opens RaffleDetailActivity for its goods id
 * and period when the row is tapped.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemRaffleRevealBinding;
import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.util.countdown.RevealCountDown;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_raffle_reveal)
public class RaffleRevealHolder extends BindingHolder<RaffleReveal, ItemRaffleRevealBinding> {

    public RaffleRevealHolder(View v) {
        super(v);
        v.setOnClickListener(v1 -> RaffleDetailActivity.start(v1.getContext(), item.goods.gid, item.period));
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        // setup runs on every refresh, after binding, with the current item, so a rebound holder
        // sets up its countdown view again for the newly shown reveal.
        RevealCountDown.setup(binding.txtCountdown, item);
    }

}
