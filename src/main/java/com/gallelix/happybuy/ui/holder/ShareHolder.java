/*
 * Binds a Share into its row and hands this holder to the layout as its click listener; a click
 * opens ShareDetailActivity with the whole Share as extras.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserShareBinding;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.ui.ShareDetailActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_user_share)
public class ShareHolder extends BindingHolder<Share, ItemUserShareBinding> implements View.OnClickListener {
    public ShareHolder(View v) {
        super(v);
        // The listener is passed through the binding, so the layout's bindings decide which views
        // call onClick.
        binding.setListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id is ignored, so every routed click opens the same detail screen for
        // the current item.
        ContextUtil.startActivity(v.getContext(), ShareDetailActivity.class, Param.bundle(item));
    }
}
