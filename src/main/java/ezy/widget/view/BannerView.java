/*
 * Shows a caller's PagerAdapter as a banner that wraps around endlessly and advances on its own.
 * An inner adapter adds one padding page at each end when there are at least two real pages, so n
 * real pages become n+2 padded positions. The pager itself always works with padded positions,
 * while the public setCurrentItem, getCurrentItem and the outer page listener use real indices. A
 * private listener converts positions for the outer listener and, once a swipe settles on a
 * padding page, jumps without animation to the matching real page. A timer that reposts itself
 * advances one page every few ticks unless a finger is down, and any move or finger release
 * restarts that countdown.
 */
package ezy.widget.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager广告条
 *
 */
public class BannerView extends ViewPager {

    /**
     * Delay between timer ticks in milliseconds; with TICK_TIMES at 3 a page advances on every
     * fourth tick, about 4 seconds after the last reset.
     */
    private final static int TICK_INTERVAL = 1000;
    private final static int TICK_TIMES = 3;

    /**
     * True only while adjustCurrentItem jumps off a padding page, so the callbacks that jump
     * raises synchronously are not passed to the outer listener.
     */
    private boolean mSelecting = false;
    /**
     * Countdown of remaining idle ticks; tick decrements it and advances the page only when it is
     * already 0, then resets it to TICK_TIMES.
     */
    private long mTicks = TICK_TIMES;
    /**
     * Set from a down event until an up or cancel event; tick does not auto-advance while it is
     * true.
     */
    private boolean mTouching;
    /**
     * True only during key and accessibility paging, whose setCurrentItem calls already carry
     * padded positions.
     */
    private boolean mPaging;
    private OnPageChangeListener mOuterListener;
    private OnPageChangeListener mInnerListener = new OnPageChangeListener() {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!mSelecting && mOuterListener != null) {
                // Forwards the real index; with 3 real pages, padded position 4 is reported as 0.
                mOuterListener.onPageScrolled(mAdapter.toRealPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        public void onPageSelected(final int position) {
            if (!mSelecting) {
                if (mOuterListener != null) mOuterListener.onPageSelected(mAdapter.toRealPosition(position));
            }
        }

        // Landing on a padding page is corrected once scrolling settles, 1 ms later and outside the
        // state callback, so ViewPager finishes the scroll and the current selection first.
        public void onPageScrollStateChanged(int state) {
            if (!mSelecting && state == SCROLL_STATE_IDLE) {
                // The padded position is read now, while idle, and handed to the delayed jump.
                final int position = BannerView.super.getCurrentItem();
                postDelayed(new Runnable() {
                    public void run() {
                        BannerView.this.adjustCurrentItem(position);
                    }
                }, 1);
            }
            // The state change is forwarded after the jump is scheduled, with the same mSelecting
            // check.
            if (!mSelecting && mOuterListener != null) mOuterListener.onPageScrollStateChanged(state);
        }
    };
    /**
     * Wraps whatever adapter setAdapter received; the pager itself is only ever given this
     * wrapper.
     */
    private InternalBannerAdapter mAdapter = new InternalBannerAdapter();
    /**
     * Relays any change in the caller's adapter to the wrapper, so the pager recounts and
     * re-queries its pages.
     */
    private DataSetObserver mObserver = new DataSetObserver() {
        public void onChanged() {
            mAdapter.notifyDataSetChanged();
        }

        public void onInvalidated() {
            mAdapter.notifyDataSetChanged();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    /**
     * The tick runnable reposts itself after every run, so it fires every TICK_INTERVAL from
     * construction on, whether or not an adapter is set.
     */
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        postDelayed(new Runnable() {
            public void run() {
                BannerView.this.tick();
                postDelayed(this, TICK_INTERVAL);
            }
        }, TICK_INTERVAL);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOuterListener = listener;
    }

    /**
     * With 3 real pages (padded count 5), settling on 0, which shows real page 2, jumps to padded
     * 3, and settling on 4, which shows real page 0, jumps to padded 1. Any other position is left
     * alone.
     */
    private void adjustCurrentItem(int position) {
        mSelecting = true;
        if (position == 0) {
            setCurrentItemInternal(mAdapter.getCount() - 2, false);
        } else if (position == mAdapter.getCount() - 1) {
            setCurrentItemInternal(1, false);
        }
        mSelecting = false;
    }

    /**
     * Every programmatic move goes through here and resets the countdown, so the next auto-advance
     * comes a full cycle later.
     */
    private void setCurrentItemInternal(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        mTicks = TICK_TIMES;
    }

    private void tick() {
        if (mTicks > 0) mTicks--;
        else {
            mTicks = TICK_TIMES;
            if (!mTouching && mAdapter.canScroll()) {
                // Advances one padded position with animation; if this reaches a padding page, the
                // jump runs once the scroll goes idle.
                setCurrentItemInternal(super.getCurrentItem() + 1, true);
            }
        }
    }

    @Override
    public void setAdapter(PagerAdapter value) {
        // Detaches from the previous adapter before switching, so only one adapter's changes reach
        // mObserver and the inner listener is not added twice.
        if (mAdapter.pagerAdapter != null) {
            mAdapter.pagerAdapter.unregisterDataSetObserver(mObserver);
            removeOnPageChangeListener(mInnerListener);
        }
        mAdapter.pagerAdapter = value;
        if (value != null) {
            mAdapter.pagerAdapter.registerDataSetObserver(mObserver);
            addOnPageChangeListener(mInnerListener);
            // Start with first item
            super.setAdapter(mAdapter);
            // Padded position 1 is real page 0. This runs after super.setAdapter so the pager has
            // a count to check against. With a single page the wrapper adds no padding, and
            // ViewPager clamps the request to its only page.
            if (mAdapter.pagerAdapter.getCount() != 0) setCurrentItemInternal(1, false);
        } else {
            super.setAdapter(null);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        // Returns the caller's adapter rather than the padded wrapper the pager actually uses.
        return mAdapter.pagerAdapter;
    }

    /**
     * Callers use real indices, so 1 is added to get the padded position. The pager's own key and
     * accessibility paging already passes padded positions.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(mPaging ? item : item + 1, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Unlike the two-argument form, this one always animates.
        setCurrentItemInternal(mPaging ? item : item + 1, true);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        mPaging = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            mPaging = false;
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        mPaging = true;
        try {
            return super.performAccessibilityAction(action, arguments);
        } finally {
            mPaging = false;
        }
    }

    @Override
    public int getCurrentItem() {
        // Converts the padded position back to a real index, so padded 0 reads as the last real
        // page.
        return mAdapter.toRealPosition(super.getCurrentItem());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // handleTouchEvent runs first so mTouching is updated even when the pager then throws.
            handleTouchEvent(event);
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from the pager's touch handling is printed and the event
            // is reported as not handled instead of propagating.
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            handleTouchEvent(event);
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content support
        int childCount = getChildCount();
        // The first child is measured with the incoming specs, and its measured height becomes an
        // exact height, so the banner takes the height of its first page. The width is replaced
        // only when the spec size is 0.
        if (childCount > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            View view = getChildAt(0);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            if (width == LayoutParams.WRAP_CONTENT || width == 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), MeasureSpec.EXACTLY);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean handleTouchEvent(MotionEvent event) {
        boolean consume = true;
        // Only down, up and cancel change state, and only those three return true. Up and cancel
        // also restart the countdown so the page does not advance right after a finger lifts.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mTicks = TICK_TIMES;
                break;
            default:
                consume = false;
        }
        return consume;
    }

    /**
     * Presents the caller's adapter with one extra page at each end. Positions passed in are
     * padded, and instantiateItem maps them to real ones, so padded 0 and n+1 create views for the
     * last and first real items.
     */
    private static class InternalBannerAdapter extends PagerAdapter {

        PagerAdapter pagerAdapter;

        /**
         * Maps a padded position to a real one: 0 gives the last real index, the final padded
         * position gives 0, and anything else gives position - 1. With 3 real pages, 0 gives 2, 1
         * gives 0, 3 gives 2 and 4 gives 0. Without an adapter it returns 0.
         */
        int toRealPosition(int position) {
            int result = 0;
            if (pagerAdapter != null) {
                if (position == 0) {
                    result = pagerAdapter.getCount() - 1;
                } else if (position != getCount() - 1) {
                    result = position - 1;
                }
            }
            return result;
        }

        public boolean canScroll() {
            return pagerAdapter != null && pagerAdapter.getCount() > 1;
        }

        @Override
        public int getCount() {
            // Adds the two padding pages only when there is more than one real page; 0 or 1 pages
            // are shown as they are, without wrapping.
            return pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() + 2 : pagerAdapter.getCount();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            return pagerAdapter.isViewFromObject(v, o);
        }

        @Override
        public int getItemPosition(Object object) {
            // Any index the caller's adapter returns is real, not padded, so only POSITION_NONE is
            // passed on and everything else counts as unchanged.
            return pagerAdapter.getItemPosition(object) == POSITION_NONE ? POSITION_NONE : POSITION_UNCHANGED;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            pagerAdapter.destroyItem(view, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            return pagerAdapter.instantiateItem(view, toRealPosition(position));
        }
    }

    /**
     * BannerItem = ItemView = Holder
     */
    public static class BannerAdapter<Item> extends PagerAdapter {

        private final BannerFactory<Item> mFactory;
        /**
         * Holds the list given to update as it is; that list must not be null, because getCount
         * calls size on it.
         */
        private List<Item> mItems = new ArrayList<Item>();

        public BannerAdapter(BannerFactory<Item> creator) {
            mFactory = creator;
        }

        public void update(List<Item> items) {
            mItems = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // The factory's return value is the page object itself, and isViewFromObject compares
            // by identity. Nothing here adds it to the container, so create has to attach it for
            // it to show; destroyItem removes it.
            return mFactory.create(mItems.get(position), view, position);
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // Always NONE, so after update every page is destroyed and created again from the new
            // list.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }
    }

    /**
     * Builds the page view for one item; the returned view also serves as that page's key.
     */
    public interface BannerFactory<Item> {
        View create(Item entity, ViewGroup container, int position);
    }
}
