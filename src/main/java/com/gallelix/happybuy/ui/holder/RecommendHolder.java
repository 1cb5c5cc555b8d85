/*
 * Binds a recommended RaffleOngoing entry and opens RaffleDetailActivity for its goods, with
 * period 0, when the row is tapped.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemRaffleRecommendBinding;
import com.gallelix.happybuy.retrofit.raffle.RaffleOngoing;
import com.gallelix.happybuy.ui.RaffleDetailActivity;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_raffle_recommend)
public class RecommendHolder extends BindingHolder<RaffleOngoing, ItemRaffleRecommendBinding> {

    public RecommendHolder(View v) {
        super(v);
        // The context comes from the captured constructor view v rather than the lambda's v1; both
        // are the row view, since the listener is set on v.
        v.setOnClickListener(v1 -> RaffleDetailActivity.start(v.getContext(), item.goods.gid, 0));
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

}
