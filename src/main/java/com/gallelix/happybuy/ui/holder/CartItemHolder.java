/*
 * Renders one cart entry with two number pickers, one for num and one for keeps, each with a
 * shortcut button beside it. When no user is logged in, a picker change updates the local item
 * directly. When a user is logged in, the new pair goes to the cart update API instead. Both paths
 * post a CartUpdateEvent. refresh binds the item, syncs the checkbox with any multi-selector on
 * the parent list, then relabels the shortcut buttons through jump.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemCartBinding;
import com.gallelix.happybuy.event.CartUpdateEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.cart.CartItem;
import com.gallelix.happybuy.ui.widget.NumberPicker;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.itemholder.helper.ItemSelectorMultiple;

@ItemLayout(R.layout.item_cart)
public class CartItemHolder extends BindingHolder<CartItem, ItemCartBinding>
        implements NumberPicker.OnValueChangedListener, View.OnClickListener {

    public CartItemHolder(View v) {
        super(v);
        binding.npValue.setOnValueChangedListener(this);
        binding.npKeeps.setOnValueChangedListener(this);
        binding.btnJumpValue.setOnClickListener(this);
        binding.btnJumpKeeps.setOnClickListener(this);
    }

    @Override
    public void onValueChanged(NumberPicker view, int value) {
        // When logged out, the change is written straight into item, so the local cart reflects it
        // at once.
        if (!Global.isLoggedIn()) {
            if (view == binding.npValue) item.num = value;
            else item.keeps = value;
            RxBus.post(new CartUpdateEvent());
        } else {
            // When logged in, item is left untouched and the unchanged field is copied from it, so
            // the request always carries both values. For example, keeps 5 with num changed to 8
            // sends (id, 8, 5), and the server's result data is posted on RxBus.
            int num = item.num;
            int keeps = item.keeps;
            if (view == binding.npValue) num = value;
            else keeps = value;
            RxBus.post(new CartUpdateEvent());
            API.cart().update(item.id, num, keeps).compose(API.checkOn(itemView.getContext()))
                    .subscribe(result -> RxBus.post(result.data));
        }
        // Labels are recomputed from item, which on the logged-in path still holds the old values
        // until a refresh rebinds it.
        jump();
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        check();
        jump();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnJumpKeeps) {
            // The keys shortcut adds 10 per tap, so 30 becomes 40. Once keeps reaches 100 or more,
            // the next tap sets it back to 10.
            if (item.keeps >= 100) binding.npKeeps.setValue(10);
            else binding.npKeeps.setValue(item.keeps + 10);
        } else {
            // The quantity shortcut toggles between half the raffle's need and the item's
            // minValue(). The half uses integer division, so a need of 7 gives 3. Once num is at
            // or above that half, the tap resets it.
            if (item.num >= item.raffle.need / 2)
                binding.npValue.setValue(item.minValue());
            else
                binding.npValue.setValue(item.raffle.need / 2);
        }
    }

    void jump() {
        // These labels mirror onClick's thresholds: "重置" where the next tap resets, "包半" or "+10"
        // where it advances.
        if (item.num >= item.raffle.need / 2) binding.btnJumpValue.setText("重置");
        else binding.btnJumpValue.setText("包半");
        if (item.keeps >= 100) binding.btnJumpKeeps.setText("重置");
        else binding.btnJumpKeeps.setText("+10");
    }

    public void check() {
        // With no multi-selector on the parent, the row is shown as not checkable and not checked.
        // Otherwise the checked flag is looked up by this holder's position.
        ItemSelectorMultiple selector = ItemSelectorMultiple.from(getParent());
        if (selector == null) {
            binding.setIsCheckable(false);
            binding.setIsChecked(false);
        } else {
            binding.setIsCheckable(true);
            binding.setIsChecked(selector.isChecked(position));
        }
    }
}
