/*
 * Shows the ongoing raffle items of one kind, newest first, with the total count in the title and
 * a menu action that puts every loaded item into the cart. The kind name and type come from intent
 * extras when the body is created, and each page request uses the type and the inherited paging
 * cursor.
 */
package com.gallelix.happybuy.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.Kind;
import com.gallelix.happybuy.ui.holder.RaffleItemHolder;
import com.gallelix.happybuy.util.CartManager;

import ezy.lite.itemholder.adapter.ItemAdapter;

/**
 * 夺宝列表
 */
public class RaffleListActivity extends ListActivity {

    String mKindName;
    int mKindType;
    Kind kind;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(RaffleItemHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        super.onBodyCreated();
        mKindName = getIntent().getStringExtra("name");
        // A missing "kind" extra gives type 0.
        mKindType = getIntent().getIntExtra("kind", 0);
        setTitle(mKindName);
    }

    @Override
    protected void onPage(int page) {
        // Each loaded page updates the title with the server's total before handing the result to
        // the inherited page handling.
        API.raffle()
                .ongoing(page, cursor, mKindType, "newest")
                .compose(checkOn())
                .subscribe(result -> {
                    // A null name still gives a title such as "(12)".
                    setTitle((mKindName == null ? "" : mKindName) + "(" + result.data.total + ")");
                    onPageLoaded(result);
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_addall:
                // Only the items already loaded into the adapter are added, not every item the
                // server has.
                CartManager.add(this, adapter.getList());
                break;
            default:
                // Returning false leaves other menu items to the default handling.
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.addall, menu);
        return true;
    }
}
