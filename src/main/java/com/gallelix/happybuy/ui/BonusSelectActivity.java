/*
 * Lists the user's bonuses page by page with BonusHolder rows, for picking one at checkout. Each
 * page is requested through bonusList with both flags true and the page number, and the response
 * goes to onPageLoaded. The menu always offers cancel, which calls bonusUse with an empty id,
 * posts the result on RxBus and finishes.
 */
package com.gallelix.happybuy.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.BonusHolder;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class BonusSelectActivity extends ListActivity {

    @Override protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(BonusHolder.class);
    }

    @Override protected void onPage(int page) {
        // checkOn() is composed before subscribing, as on every request in these screens, so each
        // page load goes through the same result handling.
        API.cart().bonusList(true, true, page)
                .compose(checkOn())
                .subscribe(loaded -> onPageLoaded(loaded));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bonus_cancel:
                API.cart().bonusUse("")
                        .compose(checkOn())
                        .subscribe(result -> {
                            // Listeners for the posted data's type are told about the change
                            // before this screen closes.
                            RxBus.post(result.data);// 通知红包列表更改
                            finish();
                        });
                return true;
        }
        return false;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Unlike BonusListActivity, the cancel menu is shown unconditionally here.
        getMenuInflater().inflate(R.menu.bonus_cancel, menu);
        return true;
    }
}
