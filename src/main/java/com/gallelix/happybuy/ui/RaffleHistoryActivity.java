/*
 * Lists past periods of one raffle item page by page, using the adapter and paging flow inherited
 * from ListActivity.
 */
package com.gallelix.happybuy.ui;

import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.RaffleHistoryHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Param;

public class RaffleHistoryActivity extends ListActivity {

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(RaffleHistoryHolder.class);
    }

    @Override
    protected void onPage(int page) {
        // gid comes from the extras bundle and defaults to 0; RaffleDetailBaseActivity passes it
        // through Param.bundle.
        int gid = Param.get(getIntent().getExtras(), 0);
        API.raffle()
                .history(gid, page, cursor)
                .compose(checkOn())
                .subscribe(result -> onPageLoaded(result));
    }
}
