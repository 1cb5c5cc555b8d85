/*
 * Binds one navigation item and routes to its url on tap. The description is styled as a red tag
 * when the item is highlighted and left plain otherwise.
 */
package com.gallelix.happybuy.ui.holder;

import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemNavBinding;
import com.gallelix.happybuy.retrofit.main.NavItem;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

@ItemLayout(R.layout.item_nav)
public class NavItemHolder extends BindingHolder<NavItem, ItemNavBinding> {

    public NavItemHolder(View v) {
        super(v);
        v.setOnClickListener(view -> Route.go(v.getContext(), item.url));
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        Resources res = binding.txtDesc.getResources();
        // Both branches set padding, background and text colour, because a recycled holder may
        // still carry the other style from its previous item. Dropping the else would leave stale
        // tag styling.
        if (item.highlight) {
            // The 5dp horizontal padding keeps the text clear of the tag background's edges.
            binding.txtDesc.setPadding(Device.dp2px(5f), 0, Device.dp2px(5f), 0);
            binding.txtDesc.setBackgroundResource(R.mipmap.bg_tag_red);
            binding.txtDesc.setTextColor(ResourcesCompat.getColor(res, R.color.textWhite, null));
        } else {
            binding.txtDesc.setPadding(0, 0, 0, 0);
            binding.txtDesc.setBackgroundResource(R.drawable.transparent);
            binding.txtDesc.setTextColor(ResourcesCompat.getColor(res, R.color.textMinor, null));
        }
    }
}
