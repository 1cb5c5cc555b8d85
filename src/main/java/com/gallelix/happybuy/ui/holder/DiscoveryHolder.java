/*
 * Binds one discovery entry and makes its row clickable. A share entry opens the share list
 * screen, and any other entry is routed by its url with its name passed along.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemDiscoveryBinding;
import com.gallelix.happybuy.retrofit.main.Discovery;
import com.gallelix.happybuy.ui.ShareListActivity;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_discovery)
public class DiscoveryHolder extends BindingHolder<Discovery, ItemDiscoveryBinding> {

    public DiscoveryHolder(View v) {
        super(v);
        v.setOnClickListener(view -> {
            // item is read at click time, so the choice follows the most recently bound entry.
            if (item.isShare())
                ShareListActivity.start(v.getContext());
            else
                Route.go(v.getContext(), item.url, item.name);
        });
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
