/*
 * Lists red-packet posts for the status set through setStatus, page by page, drawn with
 * UserDuobaoRecordHolder rows. Each page result goes to onPageLoaded.
 */
package com.gallelix.happybuy.ui.fragment;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.UserDuobaoRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class UserRaffleFragment extends ListFragment {


    private int mStatus;

    public UserRaffleFragment setStatus(int status) {
        mStatus = status;
        return this;
    }


    @Override
    public void onShow() {

    }


    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(UserDuobaoRecordHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        // Sets up the empty state before the first refresh: a transparent image and text saying
        // there are no red-packet sending records yet. super.onBodyCreated is not called here.
        binding.loading.emptyLayout(R.layout._widget_empty).emptyImage(R.drawable.transparent).emptyText("暂无发红包记录");
        onRefresh();
    }

    @Override
    protected void onPage(int page) {
        // The status from setStatus goes with each page request, so it must be set before the body
        // view is created.
        API.raffle().bonusPost(mStatus, page).compose(checkOn())
                .subscribe(this::onPageLoaded);
    }

}
