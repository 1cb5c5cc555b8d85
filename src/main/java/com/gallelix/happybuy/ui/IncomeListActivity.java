/*
 * Shows one category of income records as a paged list with a summary header. onBodyCreated maps
 * the category name passed to the screen onto a numeric type code and a title. onRefresh reloads
 * the header summary by that name, while onPage fetches each list page by the numeric code. The
 * summary request uses the name and the list request uses the code, so both fields must stay in
 * step.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.databinding.HeaderIncomeRecordListBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.FundRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Param;

public class IncomeListActivity extends ListActivity {
    /**
     * Numeric code sent to fundList. It stays 0 if the passed name matches none of the branches
     * below.
     */
    int mType;
    String mTypeName;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(FundRecordHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_income_record_list;
    }

    /**
     * Filled by onHeaderCreated; the summary callback in onRefresh writes into it.
     */
    HeaderIncomeRecordListBinding mHeaderBinding;

    @Override
    protected void onHeaderCreated(View view) {
        mHeaderBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onBodyCreated() {
        //internal
        binding.list.setBackgroundResource(android.R.color.white);
        // Configures the empty state so an empty list shows a text message instead of an image.
        binding.loading.emptyLayout(R.layout._widget_empty).emptyImage(R.drawable.transparent).emptyText("暂无收益记录");

        //init
        mTypeName = Param.get(this, "hongbao");
        // An unmatched name leaves mType at 0 and keeps the default title, but the raw name is
        // still sent to incomeSummary.
        if ("hongbao".equals(mTypeName)) {
            mType = 5;
            setTitle("群主红包收益记录");
        } else if ("tudi".equals(mTypeName)) {
            mType = 7;
            setTitle("徒弟收益记录");
        } else if ("shimi".equals(mTypeName)) {
            mType = 6;
            setTitle("私密夺宝收益记录");
        } else if ("card".equals(mTypeName)) {
            mType = 8;
            setTitle("购物卡/充值卡中奖收益记录");
        } else if ("resale".equals(mTypeName)) {
            mType = 10;
            setTitle("中奖转卖收益记录");
        } else if ("other".equals(mTypeName)) {
            mType = 9;
            setTitle("其它收益记录");
        }
    }

    @Override
    public void onRefresh() {
        // The superclass refresh runs first, and the header summary is then reloaded beside it.
        super.onRefresh();
        //summary
        API.user().incomeSummary(mTypeName).compose(checkOn())
                .subscribe((result) -> {
                    mHeaderBinding.setItem(result.data);
                });
    }

    @Override
    protected void onPage(int page) {
        // Each page is passed straight to onPageLoaded, which handles the list paging.
        API.user().fundList(mType, page).compose(checkOn())
                .subscribe((result) -> onPageLoaded(result));
    }

}
