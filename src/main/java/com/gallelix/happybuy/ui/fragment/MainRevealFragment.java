/*
 * Shows revealed raffles in a two-column grid loaded page by page, and fills in the winner for
 * items that are still being revealed. A RevealEvent reloads the list at most once per ten
 * seconds, and onShow posts one so that showing the tab triggers that reload. Each RevealingEvent
 * starts a polling loop through loadWinner, and mRevealing marks the ids being polled so that one
 * id never has two loops. Retries are scheduled on mHandler, and onDestroy drops any still
 * pending.
 */
package com.gallelix.happybuy.ui.fragment;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.event.RevealEvent;
import com.gallelix.happybuy.event.RevealingEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;
import com.gallelix.happybuy.retrofit.raffle.RaffleWinner;
import com.gallelix.happybuy.ui.holder.RaffleRevealHolder;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainRevealFragment extends ListFragment {

    Handler mHandler = new Handler();
    /**
     * Maps a raffle item id to true while its winner is being polled; a missing id reads as false.
     */
    SparseBooleanArray mRevealing = new SparseBooleanArray();

    @Override
    protected void onBodyCreated() {
        super.onBodyCreated();

        RxBus.ofType(RevealEvent.class)
                .compose(bindToLifecycle())
                .throttleFirst(10, TimeUnit.SECONDS)
                .subscribe(e -> onRefresh());

        RxBus.ofType(RevealingEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // A repeat event for an id that is already polling is ignored.
                    if (!mRevealing.get(event.id)) {
                        mRevealing.put(event.id, true);
                        loadWinner(event);
                    }
                });
    }

    void loadWinner(RevealingEvent event) {
        // ticks lives on the event object, so it carries across retries. If it starts at 0,
        // requests go out at ticks 0 through 6, at most seven about ten seconds apart. After that
        // the id is cleared so a later event can poll again.
        if (event.ticks > 6) {
            mRevealing.delete(event.id);
        } else {
            ++event.ticks;
            API.raffle().winner(event.gid, event.period).compose(checkOn()).subscribe(result -> {
                LogUtil.e("cid = " + result.data.owner.cid + ", id = " + event.id);
                // A cid below 1 means no winner is known yet, so the same event is retried after
                // 10000 ms.
                if (result.data.owner.cid < 1) {
                    mHandler.postDelayed(() -> loadWinner(event), 10000);
                } else {
                    List<RaffleReveal> items = adapter.getList();
                    for (int i = 0; i < items.size(); i++) {
                        RaffleReveal item = items.get(i);
                        if (item.id == event.id) {
                            // An empty luckyCode is stored as 0; otherwise the string is parsed as
                            // an integer. Status 3 is then set along with the winner fields.
                            item.luckyCode = TextUtils.isEmpty(result.data.luckyCode) ? 0 : Integer.valueOf(result.data.luckyCode);
                            item.revealTimestamp = result.data.revealTimestamp;
                            item.owner = result.data.owner;
                            item.ownerHave = result.data.ownerHave;
                            item.status = 3;
                            // Every item whose id matches is updated, and the whole grid redraws
                            // after each match.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The null token removes every pending callback, so queued loadWinner retries do not run
        // after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onShow() {
        // Posting here goes through the throttled subscription above, so a reload that already ran
        // within ten seconds is not repeated.
        RxBus.post(new RevealEvent());
    }

    @Override
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(RaffleRevealHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_main_reveal_toolbar;
    }

    @Override
    protected void onPage(int page) {
        // Requests the given page with the ListFragment's cursor, and onPageLoaded adds the
        // results to the adapter.
        API.raffle()
                .reveal(page, cursor)
                .compose(checkOn())
                .subscribe(this::onPageLoaded);
    }
}
