/*
 * Lists the winning records of the user given by setUserId, one page at a time, drawn with
 * WinningHolder rows. Each page result goes straight to onPageLoaded.
 */
package com.gallelix.happybuy.ui.fragment;

import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.WinningHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class PersonWinningFragment extends ListFragment {
    private int mUserId;

    public PersonWinningFragment setUserId(int uid) {
        this.mUserId = uid;
        return this;
    }

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(WinningHolder.class);
    }

    @Override
    protected void onPage(int page) {
        // No id check is made, so an id that was never set is sent as 0.
        API.main().winningList(mUserId, page).compose(checkOn())
                .subscribe(this::onPageLoaded);
    }
}
