/*
 * Shows one mobile card entry by handing it to the item_mobile_card binding whenever the row is
 * refreshed. It adds no listeners, so the row is display only.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemMobileCardBinding;
import com.gallelix.happybuy.retrofit.cart.MobileCard;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_mobile_card)
public class MobileCardHolder extends BindingHolder<MobileCard, ItemMobileCardBinding> {

    public MobileCardHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
