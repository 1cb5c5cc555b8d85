/*
 * Shows the user's saved addresses through the ListActivity base, with a menu action that opens
 * the add screen. onPage fetches the whole list in one request, since loading more is disabled.
 * Each resume calls onRefresh, so the list is requested again on every return to the screen,
 * including after the add screen closes.
 */
package com.gallelix.happybuy.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.AddressHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;

public class AddressListActivity extends ListActivity {

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter(AddressHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        // Configures the empty layout, with a transparent image, that showEmpty displays when the
        // server returns no addresses.
        binding.loading.emptyLayout(R.layout._widget_empty).emptyImage(R.drawable.transparent);
        binding.list.setLoadingMoreEnabled(false);
    }

    @Override
    protected void onPage(int page) {
        // The page number is not sent; each call asks for the full address list.
        API.user().addressList()
                .compose(checkOn())
                .subscribe(result -> {
                    adapter.addAll(result.data, true);
                    // ends a pull-to-refresh, or its indicator stays and blocks the next pull
                    binding.list.refreshComplete();
                    // Chooses between the content and the empty layout by the size of the returned
                    // list.
                    if (result.data.size() != 0) {
                        binding.loading.showContent();
                    } else {
                        binding.loading.showEmpty();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.action_add:
                ContextUtil.startActivity(this, AddressSaveActivity.class);
                break;
            default:
                // Returning false for other items leaves them to the framework's default handling.
                ret = false;
        }
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on every return.
        onRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add, menu);
        return true;
    }
}
