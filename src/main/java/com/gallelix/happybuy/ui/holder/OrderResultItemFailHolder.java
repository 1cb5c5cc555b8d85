/*
 * Displays one order result item in the item_order_failed layout, rebinding it on refresh. Unlike
 * the success row, it attaches no click listener.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemOrderFailedBinding;
import com.gallelix.happybuy.retrofit.cart.OrderResultItem;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_order_failed)
public class OrderResultItemFailHolder extends BindingHolder<OrderResultItem, ItemOrderFailedBinding> {

    public OrderResultItemFailHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
