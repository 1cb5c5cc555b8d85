/*
 * Lists the user's share records in pages, choosing one of three row layouts per record from its
 * status. The list reloads through onRefresh whenever a ShareSavedEvent is posted on RxBus while
 * the activity lives, and a menu action routes to the main index.
 */
package com.gallelix.happybuy.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.event.ShareSavedEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.ui.holder.ShareHolder;
import com.gallelix.happybuy.ui.holder.SharePendingHolder;
import com.gallelix.happybuy.ui.holder.ShareReviewingHolder;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

/**
 * 晒单记录
 */
public class UserShareListActivity extends ListActivity {

    @Override
    protected BaseAdapter onCreateAdapter() {
        return new ItemTypedAdapter(SharePendingHolder.class, ShareReviewingHolder.class, ShareHolder.class) {
            @Override
            public int getItemViewType(int position) {
                // Layout ids double as view types: status 0 gives the pending layout, 1 the
                // reviewing layout, and any other value, for example 2, the full share layout.
                Share item = (Share) getItem(position);
                return item.status == 0 ? R.layout.item_user_share_pending :
                        item.status == 1 ? R.layout.item_user_share_reviewing : R.layout.item_user_share;
            }
        };
    }

    @Override
    protected void onBodyCreated() {
        // Gives the list a white background.
        binding.list.setBackgroundResource(android.R.color.white);
        //晒单回调
        RxBus.ofType(ShareSavedEvent.class).compose(bindToLifecycle())
                .subscribe(o -> {
                            onRefresh();
                        }
                );
    }

    @Override
    protected void onPage(int page) {
        // Each page result goes to onPageLoaded in ListActivity.
        API.user().shareList(page) //我的晒单
                .compose(checkOn())
                .subscribe(o -> onPageLoaded(o));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                // Navigates through Route with the main index URI.
                Route.go(this, "lxdb://main/index");
                return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }
}
