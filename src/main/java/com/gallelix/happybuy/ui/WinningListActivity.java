/*
 * Lists the current user's wins page by page with WinningHolder rows, and reloads the list
 * whenever the screen resumes.
 */
package com.gallelix.happybuy.ui;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.WinningHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class WinningListActivity extends ListActivity {

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter(WinningHolder.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    /* 加载分页数据*/
    @Override
    protected void onPage(int page) {
        // Requests the given page for Global.user.cid and hands the result to onPageLoaded.
        API.main().winningList(Global.user.cid, page).compose(checkOn()).subscribe(data -> onPageLoaded(data));
    }
}
