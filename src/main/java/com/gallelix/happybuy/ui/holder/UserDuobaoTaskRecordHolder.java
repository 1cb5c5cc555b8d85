/*
 * Shows one task record row by handing the bound record to the data-binding layout, and opens the
 * raffle detail screen for that record's gid and period when the row is tapped.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserDuobaoTaskRecordBinding;
import com.gallelix.happybuy.retrofit.user.UserDuobaoTaskRecord;
import com.gallelix.happybuy.ui.RaffleDetailActivity;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_user_duobao_task_record)
public class UserDuobaoTaskRecordHolder extends BindingHolder<UserDuobaoTaskRecord, ItemUserDuobaoTaskRecordBinding> {

    public UserDuobaoTaskRecordHolder(View itemView) {
        super(itemView);

        // The lambda reads item at tap time, so after recycling it follows whichever record the
        // holder is bound to now.
        itemView.setOnClickListener(v -> RaffleDetailActivity.start(v.getContext(), item.gid, item.period));
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
