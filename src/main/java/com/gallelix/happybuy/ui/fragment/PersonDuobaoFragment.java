/*
 * Pages through one user's duobao records for a status value. The user id and status are set
 * through chained setters before loading starts. Each page result goes to onPageLoaded. When the
 * listed user is the logged-in user and the host is DuobaoListActivity, the activity title is also
 * updated with the status and the total.
 */
package com.gallelix.happybuy.ui.fragment;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Pagination;
import com.gallelix.happybuy.ui.DuobaoListActivity;
import com.gallelix.happybuy.ui.holder.UserDuobaoRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class PersonDuobaoFragment extends ListFragment {

    private int mStatus;
    private int mUserId;

    public PersonDuobaoFragment setUserId(int uid) {
        this.mUserId = uid;
        return this;
    }

    public PersonDuobaoFragment setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(UserDuobaoRecordHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        super.onBodyCreated();
        // Loads the first page as soon as the body view exists.
        onRefresh();
    }

    @Override
    public void onShow() {
    }

    @Override
    protected void onPage(int page) {
        // User ids below 1, including the default 0 when setUserId was never called, make no
        // request.
        if (mUserId >= 1) {
            API.main().duobaoList(mUserId, page, mStatus).compose(checkOn())
                    .subscribe(result -> {
                        onPageLoaded(result);
                        // Only the logged-in user's own list retitles the host, and only
                        // DuobaoListActivity offers changeTitle.
                        if (Global.user.cid == mUserId && getActivity() instanceof DuobaoListActivity)
                            ((DuobaoListActivity) getActivity()).changeTitle(mStatus, result.data.total);
                    });
        }
    }
}
