/*
 * Shows one successful order result and makes its name clickable to open the matching raffle
 * detail. Items of type 0 open RaffleDetailActivity with gid and period. Every other type opens
 * TokenRaffleDetailActivity with rid bundled.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemOrderOkBinding;
import com.gallelix.happybuy.retrofit.cart.OrderResultItem;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.ui.TokenRaffleDetailActivity;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_order_ok)
public class OrderResultItemOkHolder extends BindingHolder<OrderResultItem, ItemOrderOkBinding>
        implements View.OnClickListener {

    public OrderResultItemOkHolder(View view) {
        super(view);
        binding.txtName.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        // Only txt_name gets this listener, so the switch has a single case and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.txt_name:
                if (item.type == 0)
                    RaffleDetailActivity.start(v.getContext(), item.gid, item.period);
                else
                    ContextUtil.startActivity(v.getContext(), TokenRaffleDetailActivity.class, Param.bundle(item.rid));
                break;
        }
    }
}
