/*
 * Binds one user address into a list row. Tapping the row opens the address save screen, with the
 * row's address packed into the launch bundle.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserAddressBinding;
import com.gallelix.happybuy.retrofit.user.Address;
import com.gallelix.happybuy.ui.AddressSaveActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_user_address)
public class AddressHolder extends BindingHolder<Address, ItemUserAddressBinding> {

    public AddressHolder(View v) {
        super(v);
        // The lambda reads item only when the click happens, so it uses the address bound by the
        // latest refresh, not any value present at construction.
        v.setOnClickListener(view -> ContextUtil.startActivity(view.getContext(), AddressSaveActivity.class, Param.bundle(item)));
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
