/*
 * Binds a UserDuobaoTask and, through the listener the layout routes to, opens either the task's
 * record screen or the raffle detail screen for the task's goods.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserDuobaoTaskBinding;
import com.gallelix.happybuy.retrofit.user.UserDuobaoTask;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.ui.UserDuobaoTaskRecordActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_user_duobao_task)
public class UserDuobaoTaskHolder extends BindingHolder<UserDuobaoTask, ItemUserDuobaoTaskBinding> implements View.OnClickListener {
    public UserDuobaoTaskHolder(View v) {
        super(v);
        // The listener is passed through the binding, so the layout decides which views call
        // onClick and with which ids.
        binding.setListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_view opens UserDuobaoTaskRecordActivity with the whole task bundled as extras.
            case R.id.btn_view:
                ContextUtil.startActivity(v.getContext(), UserDuobaoTaskRecordActivity.class, Param.bundle(item));
                break;
            // Any other id opens RaffleDetailActivity with item.gid, read straight from the task,
            // and period 0.
            default:
                RaffleDetailActivity.start(v.getContext(), item.gid, 0);
                break;
        }
    }
}
