/*
 * Shows one duobao task in a header and its records as a paged list below it. The task comes in
 * through Param, is shown immediately, and each refresh reloads its details into the header. Pages
 * of records for the same task id are fetched through onPage.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.databinding.HeaderDuobaoTaskDetailBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.user.UserDuobaoTask;
import com.gallelix.happybuy.ui.holder.UserDuobaoTaskRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Param;

public class UserDuobaoTaskRecordActivity extends ListActivity {

    HeaderDuobaoTaskDetailBinding mHeaderBinding;
    UserDuobaoTask mItem;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(UserDuobaoTaskRecordHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_duobao_task_detail;
    }

    @Override
    protected void onHeaderCreated(View view) {
        // The header layout is bound here so onBodyCreated and onRefresh can set its item; both
        // dereference mHeaderBinding.
        mHeaderBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onBodyCreated() {
        binding.loading.emptyLayout(R.layout._widget_empty)
                .emptyImage(R.drawable.transparent)
                .emptyText("暂无记录");

        // Both onRefresh and onPage read mItem.id, so mItem must be set before either of them
        // runs.
        mItem = Param.get(this);
        // The passed-in task fills the header right away, before the fresh copy arrives.
        mHeaderBinding.setItem(mItem);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Replaces the header item with the server copy on each refresh; a failed request keeps
        // the previous item.
        API.user().duobaoTaskRecord(mItem.id)
                .compose(checkOn())
                .subscribe(result -> mHeaderBinding.setItem(result.data));
    }

    @Override
    protected void onPage(int page) {
        API.user().duobaoTaskRecordList(mItem.id, page)
                .compose(checkOn())
                .subscribe(p -> onPageLoaded(p));
    }
}
