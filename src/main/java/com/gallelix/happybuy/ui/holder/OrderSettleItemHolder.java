/*
 * Shows one order item in the settlement list by passing it to the item_settle binding on every
 * refresh. No listeners are attached, so the row cannot be tapped.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemSettleBinding;
import com.gallelix.happybuy.retrofit.cart.OrderItem;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_settle)
public class OrderSettleItemHolder extends BindingHolder<OrderItem, ItemSettleBinding> {

    public OrderSettleItemHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
