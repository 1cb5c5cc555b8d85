/*
 * Loads bonuses page by page: the ListFragment base calls onPage, which fetches that page from the
 * cart API using the settle and usable flags and passes the list to onPageLoaded for BonusHolder
 * rows.
 */
package com.gallelix.happybuy.ui.fragment;

import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.BonusHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class BonusListFragment extends ListFragment {

    /**
     * Set these through the chained setters before the body is created, because the first load in
     * onBodyCreated already reads them.
     */
    boolean mIsSettle = false;
    private boolean mIsUsable;

    public BonusListFragment setUsable(boolean usable) {
        mIsUsable = usable;
        return this;
    }

    public BonusListFragment setSettle(boolean settle) {
        mIsSettle = settle;
        return this;
    }

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter(BonusHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        super.onBodyCreated();
        // Starts the first load as soon as the body exists, without waiting for the user to pull
        // to refresh.
        onRefresh();
    }

    @Override
    protected void onPage(int page) {
        API.cart().bonusList(mIsSettle, mIsUsable, page)
                .compose(checkOn())
                .subscribe(bonuses -> onPageLoaded(bonuses));

    }

    @Override
    public void onShow() {

    }
}
