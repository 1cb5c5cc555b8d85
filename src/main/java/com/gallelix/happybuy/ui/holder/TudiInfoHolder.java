/*
 * Displays one TudiBaishiInfo entry by handing it to the item_tudi_info binding; no click handling
 * is attached.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemTudiInfoBinding;
import com.gallelix.happybuy.retrofit.user.TudiBaishiInfo;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_tudi_info)
public class TudiInfoHolder extends BindingHolder<TudiBaishiInfo, ItemTudiInfoBinding> {
    public TudiInfoHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        // Everything shown comes from the layout's expressions on the bound item.
        binding.setItem(item);
    }
}
