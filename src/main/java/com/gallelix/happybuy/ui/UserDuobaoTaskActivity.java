/*
 * Shows the user's duobao tasks as a paged list with a one-row-type adapter. The base list
 * activity asks for each page through onPage, which fetches it from the user API and passes the
 * result back through onPageLoaded.
 */
package com.gallelix.happybuy.ui;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.UserDuobaoTaskHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class UserDuobaoTaskActivity extends ListActivity {

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(UserDuobaoTaskHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        // An empty result shows the shared empty layout with a transparent image and a text
        // message.
        binding.loading.emptyLayout(R.layout._widget_empty)
                .emptyImage(R.drawable.transparent)
                .emptyText("暂无记录");
    }

    @Override
    protected void onPage(int page) {
        API.user().duobaoTaskList(page)
                .compose(checkOn())
                .subscribe(p -> onPageLoaded(p));
    }
}
