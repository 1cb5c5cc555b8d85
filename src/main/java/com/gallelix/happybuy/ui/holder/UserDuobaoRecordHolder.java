/*
 * Shows one UserDuobaoRecord and routes taps by view id. Buy adds the raffle to the cart, the
 * revealed text opens the owner's PersonActivity, the row root opens a raffle detail screen by
 * type, and the code button opens DuobaoDetailActivity. The hosting activity decides the isMe flag
 * and which user id the code screen asks for, so the same row behaves differently inside and
 * outside PersonActivity.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemUserDuobaoRecordBinding;
import com.gallelix.happybuy.retrofit.user.UserDuobaoDetail;
import com.gallelix.happybuy.retrofit.user.UserDuobaoRecord;
import com.gallelix.happybuy.ui.DuobaoDetailActivity;
import com.gallelix.happybuy.ui.PersonActivity;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.ui.TokenRaffleDetailActivity;
import com.gallelix.happybuy.util.CartManager;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

@ItemLayout(R.layout.item_user_duobao_record)
public class UserDuobaoRecordHolder extends BindingHolder<UserDuobaoRecord, ItemUserDuobaoRecordBinding> implements View.OnClickListener {
    public UserDuobaoRecordHolder(View v) {
        super(v);
        binding.setListener(this);
    }

    @Override
    public void refresh() {
        // The PersonActivity lookup is repeated on each refresh, and a null result is what marks
        // the list as the viewer's own.
        PersonActivity activity = ContextUtil.from(itemView.getContext(), PersonActivity.class);
        binding.setItem(item);
        // isMe is true only when the row is not hosted in a PersonActivity.
        binding.setIsMe(activity == null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                // item.raffle, its unit value and true are passed to CartManager.add as they are.
                CartManager.add(v.getContext(), item.raffle, item.raffle.unit, true);
                break;
            case R.id.txt_revealed:
                ContextUtil.startActivity(v.getContext(), PersonActivity.class, Param.bundle(item.ownerId));
                break;
            case R.id.item_root:
                // A raffle of type 1 opens TokenRaffleDetailActivity keyed by the raffle id; any
                // other type opens RaffleDetailActivity by goods id and period.
                if (item.raffle.type == 1)
                    ContextUtil.startActivity(v.getContext(), TokenRaffleDetailActivity.class, Param.bundle(item.raffle.id));
                else
                    RaffleDetailActivity.start(v.getContext(), item.raffle.goods.gid, item.raffle.period);
                break;
            case R.id.btn_code:
                // The host activity is looked up again from the clicked view's context at click
                // time, independent of the lookup in refresh.
                PersonActivity activity = ContextUtil.from(v.getContext(), PersonActivity.class);
                // UserDuobaoDetail is filled by hand from the record and its raffle, so
                // DuobaoDetailActivity receives a single bundled argument.
                UserDuobaoDetail info = new UserDuobaoDetail();
                info.id = item.id;
                info.gid = item.raffle.goods.gid;
                info.name = item.raffle.goods.name;
                info.period = item.raffle.period;
                info.have = item.have;
                // This follows the same rule as isMe: inside PersonActivity the shown profile's
                // user id is used; elsewhere the signed-in Global.user.cid is used.
                if (activity != null) {
                    info.cid = activity.getUserId();
                } else {
                    info.cid = Global.user.cid;
                }
                ContextUtil.startActivity(v.getContext(), DuobaoDetailActivity.class, Param.bundle(info));
                break;
        }
    }
}
