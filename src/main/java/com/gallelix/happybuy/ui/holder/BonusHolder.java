/*
 * Shows one bonus row that behaves one of two ways, depending on the hosting activity. Inside
 * BonusSelectActivity the whole row is the click target: a tap calls the cart's bonus-use API,
 * posts the returned data on RxBus and finishes the activity. Elsewhere only the use button
 * reacts, routing to the bonus's url when it has one.
 */
package com.gallelix.happybuy.ui.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemBonusBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.Bonus;
import com.gallelix.happybuy.ui.BonusSelectActivity;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_bonus)
public class BonusHolder extends BindingHolder<Bonus, ItemBonusBinding> implements View.OnClickListener {

    public BonusHolder(View v) {
        super(v);
        // Selection state is taken from the host activity once, when the holder is created, so a
        // recycled holder keeps these values across refreshes.
        Activity activity = ContextUtil.from(itemView.getContext(), Activity.class);
        binding.setSelectedId(Param.get(activity, ""));
        binding.setIsSelecting(activity instanceof BonusSelectActivity);
        // Exactly one click target is wired, the root in selecting mode and the use button
        // otherwise, which is what lets onClick tell the modes apart by view id.
        if (binding.getIsSelecting()) binding.getRoot().setOnClickListener(this);
        else binding.btnUse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_use:
                LogUtil.e("selecting = " + binding.getIsSelecting() + ", url = " + item.url);
                if (!binding.getIsSelecting() && !TextUtils.isEmpty(item.url)) {
                    LogUtil.e("url = " + item.url);
                    Route.go(v.getContext(), item.url);
                }
                break;
            default:
                // Any click other than the use button applies this bonus. The result is posted on
                // RxBus before the hosting activity is finished, so listeners receive it first.
                API.cart().bonusUse(item.id).compose(API.checkOn(itemView))
                        .subscribe(result -> {
                            RxBus.post(result.data);
                            Activity activity1 = ContextUtil.from(itemView.getContext(), Activity.class);
                            // The null check covers a row context for which no activity is found.
                            if (activity1 != null) activity1.finish();
                        });
                break;
        }
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
