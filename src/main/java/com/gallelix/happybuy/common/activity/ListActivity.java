/*
 * Runs a paged list screen on layout_list: the first page loads on create and on pull-to-refresh,
 * each load-more asks the subclass for the next page, and the subclass passes the server reply to
 * onPageLoaded, which showPage turns into list and loading-state updates. The page counter and
 * cursor are shared between onPage requests and onPageLoaded.
 */
package com.gallelix.happybuy.common.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.LayoutListBinding;
import com.gallelix.happybuy.retrofit.base.Page;
import com.gallelix.happybuy.retrofit.base.Pagination;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import ezy.lite.itemholder.adapter.BaseAdapter;

/**
 * 分页列表页面: 页码从 1 开始, cursor 原样带回服务器上一页返回的值。
 * 头部布局(getHeaderLayoutId)固定在列表之上。
 */
public abstract class ListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    protected LayoutListBinding binding;
    protected BaseAdapter adapter;
    /**
     * Cursor from the last loaded page, reset to 0 on refresh, for subclasses to send with their
     * next request.
     */
    protected int cursor;
    int page = 1;

    protected abstract BaseAdapter onCreateAdapter();

    protected abstract void onPage(int page);

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected void onHeaderCreated(View view) {
    }

    protected void onBodyCreated() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_list);
        if (getHeaderLayoutId() != 0) {
            ViewGroup root = (ViewGroup) binding.getRoot();
            // The header is put at index 0 of the root, above the list.
            View header = getLayoutInflater().inflate(getHeaderLayoutId(), root, false);
            root.addView(header, 0);
            onHeaderCreated(header);
        }
        adapter = onCreateAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setLoadingListener(this);
        // Runs while the adapter exists but is not yet attached to the list.
        onBodyCreated();
        binding.list.setAdapter(adapter);
        // The loading state stays until the first page arrives.
        binding.loading.showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        cursor = 0;
        onPage(page);
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request, so onPageLoaded reads the number of the page just
        // asked for.
        onPage(++page);
    }

    protected void onPageLoaded(Page page) {
        // Expects page.data to be a Pagination; any other type fails this cast.
        Pagination data = (Pagination) page.data;
        cursor = data.cursor;
        showPage(binding, adapter, data, this.page);
    }

    /**
     * 第 1 页替换列表, 之后的页追加; 已加载数达到 total 时不再加载更多 (ListFragment 也用它)
     */
    public static void showPage(LayoutListBinding binding, BaseAdapter adapter, Pagination data, int page) {
        adapter.addAll(data.items, page == 1);
        if (page == 1) binding.list.refreshComplete();
        else binding.list.loadMoreComplete();
        // Example: size 20 and total 45; after page 2, 40 < 45 keeps loading open, after page 3,
        // 60 >= 45 stops it.
        if (data.size * page >= data.total) binding.list.noMoreLoading();
        // An empty result shows the empty state instead of the list.
        if (adapter.getItemCount() == 0) binding.loading.showEmpty();
        else binding.loading.showContent();
    }
}
