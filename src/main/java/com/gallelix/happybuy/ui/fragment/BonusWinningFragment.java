/*
 * Loads bonus winnings page by page: the ListFragment base calls onPage, which fetches that page
 * from the raffle API and passes the list to onPageLoaded for WinningHolder rows.
 */
package com.gallelix.happybuy.ui.fragment;

import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.WinningHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class BonusWinningFragment extends ListFragment {

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter(WinningHolder.class);
    }

    @Override
    protected void onPage(int page) {
        API.raffle().bonusWin(page)
                .compose(checkOn())
                .subscribe(bonuses -> onPageLoaded(bonuses));
    }

}
