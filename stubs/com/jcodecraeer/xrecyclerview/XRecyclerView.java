/*
 * Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, 1.2.x API), which no registry serves:
 * a RecyclerView with header rows, one footer row, pull-to-refresh and load-more, written from the
 * app's calls only.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the wrapped adapter: [refresh indicator][headers...][items of the app's adapter][footer].
 * The refresh indicator is always row 0 (0 px high unless pulled), so the first item of the app's
 * adapter sits at adapter position 1 + number of headers. The app's adapter is bound with its own
 * positions (wrapped position minus that offset).
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    // View types of the rows added here; chosen far from the types an item adapter uses.
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2; // header i has TYPE_HEADER + i

    // A pull is damped by this factor; the indicator needs this many dp to trigger a refresh.
    private static final float DRAG_RATE = 2f;
    private static final int REFRESH_HEIGHT_DP = 60;

    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private final HashMap<View, ViewHolder> mFixedHolders = new HashMap<>();
    private final FrameLayout mFootContainer;
    private final TextView mFootText;
    private final TextView mRefreshView;
    private final int mRefreshHeight;

    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mIsRefreshing = false;
    private boolean mIsLoadingMore = false;
    private boolean mIsNoMore = false;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeight = (int) (REFRESH_HEIGHT_DP * context.getResources().getDisplayMetrics().density);

        mRefreshView = new TextView(context);
        mRefreshView.setGravity(Gravity.CENTER);
        mRefreshView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        // The footer row is a container, so a hidden (GONE) footer takes no height.
        mFootText = new TextView(context);
        mFootText.setGravity(Gravity.CENTER);
        int pad = mRefreshHeight / 4;
        mFootText.setPadding(0, pad, 0, pad);
        mFootContainer = new FrameLayout(context);
        mFootContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFootContainer.addView(mFootText);
        updateFooter();
        updateRefreshText();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            mIsLoadingMore = false;
        }
        updateFooter();
    }

    /**
     * Adds a row above the items. May be called before or after setAdapter.
     */
    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the built-in "loading" footer by this view. It is shown while more is loading
     * and after noMoreLoading(), and hidden otherwise.
     */
    public void addFootView(View view) {
        mFootContainer.removeAllViews();
        mFootContainer.addView(view);
        updateFooter();
    }

    /**
     * No more pages: load-more stops firing until the next refresh completes.
     */
    public void noMoreLoading() {
        mIsLoadingMore = false;
        mIsNoMore = true;
        updateFooter();
    }

    public void loadMoreComplete() {
        mIsLoadingMore = false;
        updateFooter();
    }

    /**
     * Ends a refresh: hides the indicator, and a refreshed list may load more again.
     */
    public void refreshComplete() {
        mIsRefreshing = false;
        mIsNoMore = false;
        setRefreshHeight(0);
        updateRefreshText();
        updateFooter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        setFullSpans();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        setFullSpans();
    }

    // In a grid, the rows added here span the whole width; items keep the span they had.
    private void setFullSpans() {
        if (mWrapAdapter == null || !(getLayoutManager() instanceof GridLayoutManager)) return;
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        final GridLayoutManager.SpanSizeLookup items = grid.getSpanSizeLookup();
        if (items instanceof FullSpanLookup) return;
        grid.setSpanSizeLookup(new FullSpanLookup(grid, items));
    }

    private class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager grid;
        final GridLayoutManager.SpanSizeLookup items;

        FullSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup items) {
            this.grid = grid;
            this.items = items;
        }

        @Override
        public int getSpanSize(int position) {
            if (mWrapAdapter == null || !mWrapAdapter.isItem(position)) return grid.getSpanCount();
            return items.getSpanSize(position - mWrapAdapter.offset());
        }
    }

    // ---- load more ----

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // A scroll made by code (scrollBy) ends with no state change, so it is checked here.
        if (dy > 0 && getScrollState() == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /**
     * Calls onLoadMore when the last row is on screen, unless a load or refresh is running,
     * load-more is off or there is no more.
     */
    private void checkLoadMore() {
        if (mLoadingListener == null || mWrapAdapter == null || !mLoadingMoreEnabled
                || mIsLoadingMore || mIsRefreshing || mIsNoMore) return;
        if (lastVisiblePosition() < mWrapAdapter.getItemCount() - 2) return; // footer is last
        mIsLoadingMore = true;
        updateFooter();
        mLoadingListener.onLoadMore();
    }

    private int lastVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        int last = NO_POSITION;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        return last;
    }

    private void updateFooter() {
        boolean show = mLoadingMoreEnabled && (mIsLoadingMore || mIsNoMore);
        mFootText.setText(mIsNoMore ? "没有更多了" : "正在加载...");
        if (mFootContainer.getChildCount() > 0) {
            mFootContainer.getChildAt(0).setVisibility(show ? VISIBLE : GONE);
        }
    }

    // ---- pull to refresh ----

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (canPull()) {
                    int height = mRefreshView.getLayoutParams().height;
                    if (height > 0 || dy > 0) {
                        setRefreshHeight(height + (int) (dy / DRAG_RATE));
                        updateRefreshText();
                        // While the indicator shows, the pull moves it and not the list.
                        if (mRefreshView.getLayoutParams().height > 0) return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (canPull()) {
                    if (mRefreshView.getLayoutParams().height >= mRefreshHeight) {
                        mIsRefreshing = true;
                        setRefreshHeight(mRefreshHeight);
                        updateRefreshText();
                        if (mLoadingListener != null) {
                            mLoadingListener.onRefresh();
                        }
                    } else {
                        setRefreshHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    // The indicator is row 0, so it is attached only while the list is at its top.
    private boolean canPull() {
        return mPullRefreshEnabled && !mIsRefreshing && mWrapAdapter != null && mRefreshView.getParent() != null;
    }

    private void setRefreshHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshView.getLayoutParams();
        lp.height = Math.max(0, height);
        mRefreshView.setLayoutParams(lp);
    }

    private void updateRefreshText() {
        if (mIsRefreshing) {
            mRefreshView.setText("正在刷新...");
        } else if (mRefreshView.getLayoutParams().height >= mRefreshHeight) {
            mRefreshView.setText("释放立即刷新");
        } else {
            mRefreshView.setText("下拉刷新");
        }
    }

    // ---- adapter with header and footer rows ----

    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;

        // Changes of the app's adapter are passed on at the shifted positions.
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView only ever reports moves of a single item.
                notifyItemMoved(fromPosition + offset(), toPosition + offset());
            }
        };

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        int offset() {
            return 1 + mHeaderViews.size();
        }

        boolean isItem(int position) {
            int i = position - offset();
            return i >= 0 && i < adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return offset() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position < offset()) return TYPE_HEADER + position - 1;
            if (position == getItemCount() - 1) return TYPE_FOOTER;
            return adapter.getItemViewType(position - offset());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH) return fixedHolder(mRefreshView);
            if (viewType == TYPE_FOOTER) return fixedHolder(mFootContainer);
            int header = viewType - TYPE_HEADER;
            if (header >= 0 && header < mHeaderViews.size()) return fixedHolder(mHeaderViews.get(header));
            return adapter.onCreateViewHolder(parent, viewType);
        }

        // One holder per fixed view, kept out of the recycling, so that one view never sits in two holders.
        ViewHolder fixedHolder(View view) {
            ViewHolder holder = mFixedHolders.get(view);
            if (holder == null) {
                holder = new FixedHolder(view);
                holder.setIsRecyclable(false);
                mFixedHolders.put(view, holder);
            }
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - offset());
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - offset(), payloads);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View view) {
            super(view);
        }
    }
}
