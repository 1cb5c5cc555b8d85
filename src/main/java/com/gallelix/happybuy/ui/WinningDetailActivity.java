/*
 * Shows one prize win, fetched by its id, and lets the user choose how to claim it. onRefresh
 * loads the win into the data binding and derives the visibility flags. For an unhandled goods
 * prize it also loads the default address. Each claim button posts a choice to the server and then
 * calls onRefresh again, so the screen shows the new state. Long-pressing the card number or code
 * copies it to the clipboard.
 */
package com.gallelix.happybuy.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityWinningDetailBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.Address;
import com.gallelix.happybuy.retrofit.user.WinningDetail;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.UI;

public class WinningDetailActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    ActivityWinningDetailBinding binding;
    /**
     * Win id read from the launch parameters, with 0 as the default; every server call below uses
     * it.
     */
    int mId = 0;
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = Param.get(this, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_winning_detail);
        binding.setListener(this);
        // Starts false so the address section shows its no-address state until the default-address
        // request in onRefresh answers.
        binding.setHasAddress(false);
        binding.txtCardCode.setOnLongClickListener(this);
        binding.txtCardNumber.setOnLongClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the address, resale or share screens
        // picks up changes made there.
        onRefresh();
    }


    void onRefresh() {
        API.user().winningDetail(mId).compose(checkOn()).subscribe(result -> {
            WinningDetail item = result.data;
            binding.setItem(item);
            // Both flags derive from method: method 1 sets both true, method 2 sets only
            // needConfirm, and method 10 or higher sets neither.
            binding.setNeedConfirm(item.method < 10);
            binding.setNeedReceive(item.method == 1);
            // goods prize not yet handled: preload the default delivery address
            if (item.method == 1 && item.status == 0) {
                API.user().addressDefault().compose(checkOn()).subscribe(result1 -> {
                    Address address = result1.data;
                    // An address with id 0 counts as no address, the same as null.
                    binding.setHasAddress(address != null && address.id != 0);
                    binding.setAddress(address);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        switch (v.getId()) {
            case R.id.txt_card_number:
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.getItem().cardInfo.number));
                UI.showToast(this, "卡号已复制");
                break;
            case R.id.txt_card_code:
                clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.getItem().cardInfo.code));
                UI.showToast(this, "卡密已复制");
                break;
        }
        // Returning false leaves the long press unconsumed, so the view's other long-click
        // handling still runs after the copy.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_want_coin:
                API.user().winningWantCoin(mId).compose(checkOn()).subscribe(result -> onRefresh());
                break;
            case R.id.btn_want_recharge:
                // Switches the view to the recharge form locally, with no server call. Re-setting
                // the same item notifies the binding, and executePendingBindings applies the
                // change at once. needConfirm and needReceive keep their values from the last
                // refresh.
                binding.getItem().method = 2;
                binding.setItem(binding.getItem());
                binding.executePendingBindings();
                break;
            case R.id.btn_want_resale:
                API.user().resaleInfo(mId).compose(checkOn()).subscribe(result -> {
                    if (result.data != null) {
                        // winId is set to this win's id before the info is bundled for
                        // ResalePostActivity; a null result opens nothing.
                        result.data.winId = mId;
                        ContextUtil.startActivity(this, ResalePostActivity.class, Param.bundle(result.data));
                    }
                });
                break;
            case R.id.btn_want_card:
                // One endpoint serves both choices: flag 1 here for the card, 0 below for income.
                API.user().winningCardWant(mId, 1).compose(checkOn()).subscribe(result -> onRefresh());
                break;
            case R.id.btn_want_income:
                API.user().winningCardWant(mId, 0).compose(checkOn()).subscribe(result -> onRefresh());
                break;
            case R.id.btn_recharge:
                String phone = UI.toString(binding.txtPhone);
                API.user().winningReceiveRecharge(mId, phone).compose(checkOn()).subscribe(result -> onRefresh());
                break;
            case R.id.btn_address_add:
                // No result is read back; onResume refreshes once the address screen closes, which
                // reloads the default address.
                startActivityForResult(new Intent(this, AddressSaveActivity.class), 165);
                break;
            case R.id.btn_address_use:
                // Uses the address loaded by onRefresh, so it relies on that request having
                // completed.
                API.user().winningAddressUse(mId, binding.getAddress().id).compose(checkOn()).subscribe(result -> onRefresh());
                break;
            case R.id.btn_address_else:
                ContextUtil.startActivity(v.getContext(), AddressListActivity.class);
                break;
            case R.id.btn_receive:
                API.user().winningReceive(mId).compose(checkOn()).subscribe(result -> onRefresh());
                break;
            case R.id.btn_goto_share:
                ContextUtil.startActivity(v.getContext(), UserShareListActivity.class);
                break;
        }
    }
}
