/*
 * Shows the user's fund records as a paged list, each row rendered by FundRecordHolder under a
 * recharge header, with a menu action that opens the recharge screen.
 */
package com.gallelix.happybuy.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.FundRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;

public class UserRechargeListActivity extends ListActivity {

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(FundRecordHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_recharge_list;
    }

    @Override
    protected void onPage(int page) {
        // Requests the given page with a fixed first argument of 1 and hands the result to
        // onPageLoaded.
        API.user().fundList(1, page)
                .compose(checkOn())
                .subscribe(o -> onPageLoaded(o));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_recharge:
                // UserRechargeActivity opens this list again after a completed payment and
                // finishes itself.
                ContextUtil.startActivity(this, UserRechargeActivity.class);
                return true;
        }
        // Other items return false so they are left unconsumed.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recharge, menu);
        return true;
    }
}
