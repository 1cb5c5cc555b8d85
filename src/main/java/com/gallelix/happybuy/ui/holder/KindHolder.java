/*
 * Binds one Kind row. On tap it opens RaffleListActivity, passing the kind's type and name in the
 * launch bundle.
 */
package com.gallelix.happybuy.ui.holder;

import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemCategoryBinding;
import com.gallelix.happybuy.retrofit.main.Kind;
import com.gallelix.happybuy.ui.RaffleListActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemLayout(R.layout.item_category)
public class KindHolder extends BindingHolder<Kind, ItemCategoryBinding> {

    public KindHolder(View v) {
        super(v);
        v.setOnClickListener(view -> {
            // The keys "kind" and "name" must match what RaffleListActivity reads, with the type
            // stored as an int and the name as a string.
            Bundle bundle = new Bundle();
            bundle.putInt("kind", item.type);
            bundle.putString("name", item.name);
            ContextUtil.startActivity(view.getContext(), RaffleListActivity.class, bundle);
        });
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
