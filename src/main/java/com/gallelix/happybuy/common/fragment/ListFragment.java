/*
 * Paged list fragment on layout_list that loads when it is shown: onShow runs from
 * setUserVisibleHint once the view exists, or from onViewCreated when the fragment is already
 * visible. Loading then follows ListActivity: onPage asks the subclass for a page, and
 * onPageLoaded stores the cursor and hands the reply to ListActivity.showPage, with page as the
 * shared counter.
 */
package com.gallelix.happybuy.common.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.databinding.LayoutListBinding;
import com.gallelix.happybuy.retrofit.base.Page;
import com.gallelix.happybuy.retrofit.base.Pagination;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import ezy.lite.itemholder.adapter.BaseAdapter;

/**
 * 分页列表 fragment, 与 ListActivity 相同的分页约定。
 * 显示时 (onShow) 加载; 自己在 onBodyCreated 里加载的子类把 onShow 覆盖为空。
 */
public abstract class ListFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    protected LayoutListBinding binding;
    protected BaseAdapter adapter;
    protected int cursor;
    int page = 1;

    protected abstract BaseAdapter onCreateAdapter();

    protected abstract void onPage(int page);

    /**
     * Subclasses may return another layout manager here.
     */
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected void onHeaderCreated(View view) {
    }

    protected void onBodyCreated() {
    }

    /**
     * 标签页显示时调用 (ViewPager 通过 setUserVisibleHint, 主页面直接调用); 默认重新加载
     */
    public void onShow() {
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check skips a hint that arrives before onCreateView; onViewCreated loads in
        // that case instead.
        if (isVisibleToUser && binding != null) onShow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        // The adapter is built before the header is added, so onHeaderCreated can already use it.
        adapter = onCreateAdapter();
        binding.list.setLayoutManager(onCreateLayoutManager());
        binding.list.setLoadingListener(this);
        if (getHeaderLayoutId() != 0) {
            ViewGroup root = (ViewGroup) binding.getRoot();
            View header = inflater.inflate(getHeaderLayoutId(), root, false);
            root.addView(header, 0);
            onHeaderCreated(header);
        }
        // Runs before the adapter is attached to the list.
        onBodyCreated();
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that was marked visible before its view existed.
        if (getUserVisibleHint()) onShow();
    }

    @Override
    public void onRefresh() {
        page = 1;
        cursor = 0;
        onPage(page);
    }

    @Override
    public void onLoadMore() {
        // The counter moves first, so onPageLoaded reads the number of the page being requested.
        onPage(++page);
    }

    protected void onPageLoaded(Page page) {
        Pagination data = (Pagination) page.data;
        cursor = data.cursor;
        ListActivity.showPage(binding, adapter, data, this.page);
    }
}
