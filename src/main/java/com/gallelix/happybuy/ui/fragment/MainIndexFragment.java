/*
 * Builds a home screen whose content lives in the header of a pull-to-refresh list, with a toolbar
 * placed above the list. onCreateView inflates the list, content header and toolbar bindings and
 * wires them together. onViewCreated first fills the header from a bundled JSON asset, then calls
 * onRefresh, which fetches the index from the API and passes it to fillIndex. fillIndex spreads
 * the index data across the header's promo, notice, nav group, award and advert views. onClick
 * later reads the current notice or banner item from that same content binding to pick where to
 * navigate.
 */
package com.gallelix.happybuy.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.fragment.BaseFragment;
import com.gallelix.happybuy.databinding.HeaderMainIndexContentBinding;
import com.gallelix.happybuy.databinding.HeaderMainIndexToolbarBinding;
import com.gallelix.happybuy.databinding.LayoutListBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.Index;
import com.gallelix.happybuy.retrofit.main.Link;
import com.gallelix.happybuy.ui.SearchActivity;
import com.gallelix.happybuy.ui.widget.IndexAdvItemView;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;

import java.io.IOException;
import java.util.List;

import rx.Observable;

public class MainIndexFragment extends BaseFragment implements View.OnClickListener, XRecyclerView.LoadingListener {

    private LayoutListBinding binding;
    private HeaderMainIndexContentBinding mContentBinding;
    private HeaderMainIndexToolbarBinding mToolbarBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent because the list adds it as a header view rather than the
        // fragment attaching it to the container.
        mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.header_main_index_content, null, false);
        mContentBinding.setListener(this);
        mToolbarBinding = DataBindingUtil.inflate(inflater, R.layout.header_main_index_toolbar, container, false);
        mToolbarBinding.setListener(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        // All content lives in the list header, so the adapter itself stays empty
        binding.list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                return 0;
            }
        });


        // Only pull-to-refresh is used; load-more is switched off here and marked finished below,
        // so onLoadMore never needs to page.
        binding.list.setLoadingMoreEnabled(false);

        binding.list.addHeaderView(mContentBinding.getRoot());
        binding.list.addFootView(new View(getContext()));
        binding.list.setLoadingListener(this);
        binding.list.noMoreLoading();

        // The error view's retry button runs the same network refresh as a pull gesture.
        binding.loading.errorButton(v -> onRefresh());

        ((ViewGroup) binding.getRoot()).addView(mToolbarBinding.getRoot(), 0);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.loading.showContent();
        // Show the bundled index data until the network refresh completes
        try {
            String json = IoUtil.readString(getContext().getAssets().open("index.json"));
            // The anonymous TypeToken subclass carries the Index type to Gson; a missing asset
            // throws IOException, which is swallowed and leaves the header empty until the network
            // result arrives.
            fillIndex(new Gson().<Index>fromJson(json, new TypeToken<Index>() {
            }.getType()));
        } catch (IOException e) {
            // ignore
        }
        onRefresh();
    }

    void fillIndex(Index data) {
        // Null data is skipped, but non-null data must have at least one nav group, or get(0)
        // throws; with one group the second group view is hidden, and groups after the second are
        // ignored.
        if (data != null) {
            LogUtil.e(data + "");
            mContentBinding.setPromo(data.promo);
            mContentBinding.notice.setList(data.notice);
            mContentBinding.group1.setGroup(data.nav.get(0));
            if (data.nav.size() > 1) {
                mContentBinding.group2.setVisibility(View.VISIBLE);
                mContentBinding.group2.setGroup(data.nav.get(1));
            } else
                mContentBinding.group2.setVisibility(View.GONE);
            mContentBinding.award.setData(data.award);
            setAdv(data.adv);
        }
    }

    void setAdv(List<Link> items) {
        // Binds only min(child count, items.size()) entries: with 4 advert views and 3 links, the
        // first 3 are updated and the fourth keeps whatever it showed before.
        int count = mContentBinding.adv.getChildCount();
        for (int i = 0; i < count && i < items.size(); i++) {
            IndexAdvItemView view = (IndexAdvItemView) mContentBinding.adv.getChildAt(i);
            view.setData(items.get(i));
        }
    }

    @Override
    public void onRefresh() {
        API.main().index()
                .compose(checkOn())
                .onErrorResumeNext(throwable -> {binding.loading.showError();return Observable.empty();})
                .doAfterTerminate(() -> binding.list.refreshComplete())
                .subscribe(result -> {binding.loading.showContent();fillIndex(result.data);});
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                ContextUtil.startActivity(v.getContext(), SearchActivity.class);
                break;
            case R.id.notice: {
                Link item = mContentBinding.notice.getCurrent();
                Route.go(getContext(), item.url, "");
                break;
            }
            case R.id.img_banner: {
                // The banner's current page index selects the promo entry, so it must lie within
                // the promo list last set by fillIndex.
                Link link = mContentBinding.getPromo().get(mContentBinding.banner.getCurrentItem());
                Route.go(getActivity(), link.url, link.title);
                break;
            }
        }
    }

}
