/*
 * Binds a Share with the reviewing layout and opens ShareDetailActivity with the whole Share on
 * any click the layout routes to this holder.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserShareReviewingBinding;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.ui.ShareDetailActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_user_share_reviewing)
public class ShareReviewingHolder extends BindingHolder<Share, ItemUserShareReviewingBinding> implements View.OnClickListener {
    public ShareReviewingHolder(View v) {
        super(v);
        // Registering this holder through binding.setListener lets the layout choose which of its
        // views call onClick.
        binding.setListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        // The view id is ignored, so every routed click opens the same detail screen for the
        // current item.
        ContextUtil.startActivity(v.getContext(), ShareDetailActivity.class, Param.bundle(item));
    }
}
