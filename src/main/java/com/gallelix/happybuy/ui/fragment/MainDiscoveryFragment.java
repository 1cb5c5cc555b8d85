/*
 * Shows a vertical list of discovery entries: a fixed local share entry pinned first, followed by
 * entries fetched from the main API. The view setup turns load-more off and registers the fragment
 * as the list's pull-to-refresh listener. A refresh runs once the fragment is both resumed and
 * visible to the user, whichever of onResume or setUserVisibleHint happens second. Each successful
 * response rebuilds the adapter, and the list's refresh indicator is stopped when the request
 * ends.
 */
package com.gallelix.happybuy.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.fragment.BindingFragment;
import com.gallelix.happybuy.databinding.FragmentMainDiscoveryBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.Discovery;
import com.gallelix.happybuy.ui.holder.DiscoveryHolder;
import com.gallelix.happybuy.util.Helpers;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Device;

public class MainDiscoveryFragment extends BindingFragment<FragmentMainDiscoveryBinding> implements XRecyclerView.LoadingListener {

    private ItemAdapter<Discovery, DiscoveryHolder> mAdapter = new ItemAdapter<>(DiscoveryHolder.class, R.layout.item_discovery);
    /**
     * Kept as a field so every refresh can put the same entry back at the top after clearing the
     * adapter.
     */
    Discovery share = new Discovery();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_discovery;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(mAdapter);
        binding.list.noMoreLoading();
        binding.list.setLoadingMoreEnabled(false);
        binding.list.addFootView(new View(getContext()));
        binding.list.setLoadingListener(this);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the child at adapter position 1 gets spacing; the single 20dp value is
                // applied to both its top and bottom offsets.
                if (parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = outRect.bottom = Device.dp2px(20);
                } 
            }
        });

        share.name = "晒单分享";
        share.desc = "没错，就是我中的!来咬我啊 !";
        share.icon = Helpers.toUri(getContext(), R.mipmap.wy_ic_discovery_share).toString();
        mAdapter.add(share);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips refreshing while resumed but not shown; setUserVisibleHint handles the case where
        // visibility arrives after resume.
        if (getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        API.main().discovery().compose(checkOn())
                .doAfterTerminate(() -> binding.list.refreshComplete())
                .subscribe(result -> {
                    // Clearing and then re-adding share keeps it first; when data is null the list
                    // holds only the share entry.
                    mAdapter.clear();
                    mAdapter.add(share);
                    if (result.data != null) {
                        mAdapter.addAll(result.data);
                    }
                });
    }

    @Override
    public void onLoadMore() {

    }
}
