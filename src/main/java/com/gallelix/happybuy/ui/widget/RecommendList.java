/*
 * Horizontal list of recommended ongoing raffles. Each time a list is attached to a window it
 * fills its adapter from the static cache, or, while the cache is unset, fetches the
 * recommendations, stores them and shows them.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.raffle.RaffleOngoing;
import com.gallelix.happybuy.ui.holder.RecommendHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

import java.util.List;

public class RecommendList extends RecyclerView {

    // shared by all instances, loaded once
    static List<RaffleOngoing> items;

    private ItemAdapter<RaffleOngoing, RecommendHolder> mAdapter = new ItemAdapter<>(RecommendHolder.class);

    public RecommendList(Context context) {
        super(context);
        initWithContext(context);
    }

    public RecommendList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(mAdapter);
    }

    private void load() {
        API.raffle().recommend()
            .compose(API.checkOn(getContext()))
            .subscribe(result -> {
                // The cache is written only here, after a response, so lists attached before the
                // first response each start their own request.
                items = result.data;
                mAdapter.addAll(items, false);
            });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A list reattached after a response skips the network and reuses the cached list.
        if (items != null) {
            mAdapter.addAll(items, false);
        } else {
            load();
        }

    }

}
