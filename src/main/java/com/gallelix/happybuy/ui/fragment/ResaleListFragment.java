/*
 * Lists resale items for the status given by setStatus, reusing WinningHolder rows. Each page
 * result is passed to onPageLoaded.
 */
package com.gallelix.happybuy.ui.fragment;

import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.WinningHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class ResaleListFragment extends ListFragment {
    private int mStatus;

    public ResaleListFragment setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(WinningHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        super.onBodyCreated();
        // Starts the first load as soon as the body view exists, so setStatus must be called
        // before then.
        onRefresh();
    }

    @Override
    public void onShow() {
    }

    @Override
    protected void onPage(int page) {
        // The status is sent with every page request, so all pages share the same filter.
        API.user().resaleList(mStatus, page).compose(checkOn())
                .subscribe(this::onPageLoaded);
    }
}
