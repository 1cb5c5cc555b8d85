/*
 * Lists fund records of one type, read from Param with 2 as the passed fallback argument. The
 * title and the empty-state text use that type's label. Each page is requested from the user API's
 * fundList(type, page) and handed to onPageLoaded.
 */
package com.gallelix.happybuy.ui;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Page;
import com.gallelix.happybuy.ui.holder.FundRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Param;

public class FundListActivity extends ListActivity {
    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(FundRecordHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        int type = Param.get(this, 2);
        // Types other than 2, 3 and 11 leave s empty, so the title becomes just "记录" and the empty
        // text "暂无记录".
        String s = "";
        switch (type) {
            case 2:
                s = "提现";
                break;
            case 3:
                s = "兑换";
                break;
            case 11:
                s = "话费充值";
                break;
        }
        setTitle(s + "记录");
        binding.list.setBackgroundResource(android.R.color.white);
        binding.loading.emptyLayout(R.layout._widget_empty)
                .emptyImage(R.drawable.transparent)
                .emptyText("暂无" + s + "记录");
    }

    @Override
    protected void onPage(int page) {
        // The type is read again on every page instead of being kept from onBodyCreated. Both
        // reads must use the same fallback so the title and the data agree.
        int type = Param.get(this, 2);
        API.user().fundList(type, page)
                .compose(this.<Page>checkOn())
                .subscribe(result -> onPageLoaded(result));
    }
}
