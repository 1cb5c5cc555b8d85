/*
 * Binds a pending Share. Any click the layout routes to this holder opens ShareSaveActivity with
 * the share's winning field as extras rather than the Share itself.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserSharePendingBinding;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.ui.ShareSaveActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_user_share_pending)
public class SharePendingHolder extends BindingHolder<Share, ItemUserSharePendingBinding> implements View.OnClickListener {
    public SharePendingHolder(View v) {
        super(v);
        // The listener is passed through the binding, so the layout's bindings decide which views
        // reach onClick.
        binding.setListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        // Only item.winning is bundled, so ShareSaveActivity starts from that winning record and
        // not from the share entry.
        ContextUtil.startActivity(v.getContext(), ShareSaveActivity.class, Param.bundle(item.winning));
    }
}
