/*
 * Lists shares page by page, filtered by a type string and an int value that callers put in the
 * launch bundle; start(context) uses "global" and 0. onBodyCreated reads the filter and falls back
 * to those same defaults when the extras or a key are missing. onPage then requests each page with
 * that filter and hands the result to onPageLoaded. The options menu adds a home action that
 * routes to the main index screen.
 */
package com.gallelix.happybuy.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.ShareHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;

public class ShareListActivity extends ListActivity
{
    public static void start(Context context) {
        start(context, "global", 0);
    }

    public static void start(Context context, String type, int value) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("value", value);
        ContextUtil.startActivity(context, ShareListActivity.class, bundle);
    }

    /**
     * These defaults match the ones start(context) sends, so a launch with no extras behaves the
     * same as that call.
     */
    String type = "global";
    int value = 0;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(ShareHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The defaults given to the Bundle getters cover extras that exist but lack one of the
            // keys.
            type = bundle.getString("type", "global");
            value = bundle.getInt("value", 0);
        }
        binding.list.setBackgroundResource(android.R.color.white);
    }

    @Override
    protected void onPage(int page) {
        // type and value go out with every page, so all pages share the filter read in
        // onBodyCreated.
        API.main().shareList(page, type, value)
                .compose(checkOn())
                .subscribe(result -> onPageLoaded(result));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_home:
                Route.go(this, "lxdb://main/index");
                break;
            default:
                // Returning false tells Android this item was not handled here.
                result = false;
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }
}
