/*
 * Binds a winning record into a list row and decides once per holder, from the hosting activity,
 * whether the row is the user's own record. Only inside the winning list or the resale list is the
 * row marked as own and given a click listener. Taps then open the winning detail screen, but only
 * when the host is the winning list.
 */
package com.gallelix.happybuy.ui.holder;

import android.app.Activity;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserWinningBinding;
import com.gallelix.happybuy.retrofit.user.Winning;
import com.gallelix.happybuy.ui.ResaleListActivity;
import com.gallelix.happybuy.ui.WinningDetailActivity;
import com.gallelix.happybuy.ui.WinningListActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_user_winning)
public class WinningHolder extends BindingHolder<Winning, ItemUserWinningBinding> implements View.OnClickListener {

    public WinningHolder(View itemView) {
        super(itemView);
        Activity activity = ContextUtil.from(itemView.getContext(), Activity.class);
        // ContextUtil.from resolves the Activity behind the view's context; any other host leaves
        // isMe false, and the row gets no listener.
        binding.setIsMe(activity instanceof WinningListActivity || activity instanceof ResaleListActivity);
        if (binding.getIsMe()) {
            binding.setListener(this);
            this.itemView.setOnClickListener(this);
        }
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        Activity activity = ContextUtil.from(itemView.getContext(), Activity.class);
        // The host is checked again here, so in the resale list a tap on the row passes through
        // without navigating.
        if (activity instanceof WinningListActivity)
            ContextUtil.startActivity(v.getContext(), WinningDetailActivity.class, Param.bundle(item.id));
    }

}
