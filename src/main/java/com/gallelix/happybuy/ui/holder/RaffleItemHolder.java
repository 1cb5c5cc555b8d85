/*
 * Shows an ongoing raffle in a row where tapping the row opens its detail screen for the goods id
 * and period. The pick button animates the icon toward the toolbar's cart action and then adds the
 * raffle to the cart.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemRaffleItemBinding;
import com.gallelix.happybuy.retrofit.raffle.RaffleOngoing;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.util.CartAnimator;
import com.gallelix.happybuy.util.CartManager;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemLayout(R.layout.item_raffle_item)
public class RaffleItemHolder extends BindingHolder<RaffleOngoing, ItemRaffleItemBinding> implements View.OnClickListener {
    public RaffleItemHolder(View v) {
        super(v);
        binding.getRoot().setOnClickListener(this);
        // The root view and the pick button share this listener, and onClick tells them apart by
        // view id.
        binding.btnPick.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Any id other than btn_pick opens RaffleDetailActivity with item.goods.gid and
            // item.period. Putting default first does not change which case a given id matches.
            default:
                RaffleDetailActivity.start(v.getContext(), item.goods.gid, item.period);
                break;
            case R.id.btn_pick:
                // The row must be hosted in a BaseActivity whose toolbar menu has action_cart,
                // because that action view is the target of the animation.
                BaseActivity activity = ContextUtil.from(v.getContext(), BaseActivity.class);
                View to = activity.getToolbar().getMenu().findItem(R.id.action_cart).getActionView();
                new CartAnimator().with(activity, binding.imgIcon).to(to).start();
                // The animation is started first, then the whole RaffleOngoing is handed to
                // CartManager.
                CartManager.add(v.getContext(), item);
                break;
        }
    }
}
