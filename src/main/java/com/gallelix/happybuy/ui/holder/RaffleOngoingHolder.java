/*
 * Binds a RaffleOngoing item. A row tap opens RaffleDetailActivity for the goods with period 0,
 * and the pick button runs MainActivity.flyToCart on the icon before adding the item to the cart.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemRaffleOngoingBinding;
import com.gallelix.happybuy.retrofit.raffle.RaffleOngoing;
import com.gallelix.happybuy.ui.MainActivity;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.util.CartManager;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_raffle_ongoing)
public class RaffleOngoingHolder extends BindingHolder<RaffleOngoing, ItemRaffleOngoingBinding> {

    public RaffleOngoingHolder(View v) {
        super(v);
        // Passes period 0, not item.period as RaffleItemHolder does.
        v.setOnClickListener(v1 -> RaffleDetailActivity.start(v1.getContext(), item.goods.gid, 0));
        binding.btnPick.setOnClickListener(v12 -> {
            // flyToCart gets only the context and the icon view, so finding the cart target
            // happens there rather than in this holder.
            MainActivity.flyToCart(v12.getContext(), binding.imgIcon);
            CartManager.add(v12.getContext(), item);
        });
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

}
