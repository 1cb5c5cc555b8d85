/*
 * Builds the home page list: a toolbar header, a content header with promo banner, notice,
 * shortcut nav buttons and four sort tabs, then a two-column grid of ongoing raffles. onRefresh
 * calls the base refresh, then reloads the header data from the home API. onPage fetches raffle
 * pages using the sort key held in mSort. Selecting a tab maps its position into SORTS_KEYS, and
 * reselecting the fourth tab toggles between the need and need-desc keys. onShow refreshes only
 * when five minutes have passed since the last refresh, and it schedules the one-time introduction
 * dialog.
 */
package com.gallelix.happybuy.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.databinding.HeaderMainHomeContentBinding;
import com.gallelix.happybuy.databinding.HeaderMainHomeToolbarBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.Link;
import com.gallelix.happybuy.ui.SearchActivity;
import com.gallelix.happybuy.ui.dialog.IntroduceDialog;
import com.gallelix.happybuy.ui.dialog.TokenInputDialog;
import com.gallelix.happybuy.ui.holder.RaffleOngoingHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.Prefs;
import ezy.lite.util.Spans;
import ezy.widget.view.IconTextButton;

import java.util.List;

/**
 * 首页
 */
public class MainHomeFragment extends ListFragment implements View.OnClickListener {

    public static final String SORT_HOT = "hot";
    public static final String SORT_NEWEST = "newest";
    public static final String SORT_PROGRESS = "progress";
    public static final String SORT_NEED = "need";
    public static final String SORT_NEED_DESC = SORT_NEED + "-desc";

    public static final String SORT = "sort";
    /**
     * Indices line up with the tab order built in onHeaderCreated and with SORTS_NAMES.
     * SORT_NEED_DESC is absent, because only reselecting tab 3 sets it.
     */
    public static final String[] SORTS_KEYS = {SORT_HOT, SORT_NEWEST, SORT_PROGRESS, SORT_NEED};
    public static final String[] SORTS_NAMES = {"人气", "最新", "进度", "总需人次"};

    /**
     * Milliseconds of the last onRefresh. It starts at 0, so the first onShow always sees a large
     * difference and refreshes.
     */
    long mLastRefreshed;
    private String mSort = SORT_HOT;

    private HeaderMainHomeToolbarBinding mToolbarBinding;
    private HeaderMainHomeContentBinding mContentBinding;
    /**
     * Ensures the delayed introduction is posted at most once per fragment instance, even when
     * later onShow calls refresh again.
     */
    boolean mWasPostIntroduce = false;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(RaffleOngoingHolder.class);
    }

    @Override
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_main_home_toolbar;
    }

    @Override
    protected void onHeaderCreated(View view) {
        mToolbarBinding = DataBindingUtil.bind(view);
        mToolbarBinding.setListener(this);

        // Inflated with no parent and attached below as a second header view.
        mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.header_main_home_content, null, false);
        mContentBinding.setListener(this);
        mContentBinding.executePendingBindings();

        // The order must match SORTS_KEYS, because onTabSelected indexes that array by tab
        // position.
        addTab("人气");
        addTab("最新");
        addTab("进度");
        addTab("总需人次");

        mContentBinding.tabs.setOnTabSelectedListener(onTabSelectedListener);

        binding.list.addHeaderView(mContentBinding.getRoot());

        // Tab 3 starts with the disabled icon because it is not the selected tab.
        setTabNeed(mContentBinding.tabs.getTabAt(3), R.mipmap.ic_home_total_disable);
    }

    void delayIntroduce() {
        if (!mWasPostIntroduce) {
            mWasPostIntroduce = true;
            // After 3000 ms the preference check runs, so the dialog appears only if it was never
            // marked as shown.
            binding.getRoot().postDelayed(() -> {
                showIntroduce();
            }, 3000);
        }
    }

    void showIntroduce() {
        boolean showed = Prefs.get("PREF_IS_INTRO_SHOWN", false);
        if (!showed) {
            Prefs.apply("PREF_IS_INTRO_SHOWN", true);
            new IntroduceDialog(getContext()).show();
        }
    }

    private void addTab(String str) {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.widget_tab_goods, mContentBinding.tabs, false);
        mContentBinding.tabs.addTab(mContentBinding.tabs.newTab().setCustomView(view).setText(str));
    }

    @Override
    public void onShow() {
        // The threshold is 300000 ms. For example, showing the page 4 minutes after the last
        // refresh gives a diff of 240000, so nothing reloads.
        long diff = System.currentTimeMillis() - mLastRefreshed;
        if (diff >= 5 * 60 * 1000) {
            delayIntroduce();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The timestamp is taken when the request starts, not when the response arrives.
        mLastRefreshed = System.currentTimeMillis();

        API.main().home().compose(checkOn()).subscribe(result -> {

            mContentBinding.setPromo(result.data.promo);
            mContentBinding.notice.setList(result.data.notice);
            setNav(result.data.nav);

            // Tab 1 text is rebuilt on every refresh, so the dot is added or removed to match
            // hasNewGoods.
            setTabNewest(mContentBinding.tabs.getTabAt(1), result.data.hasNewGoods);
        });
    }

    /** 设置快捷入口 */
    void setNav(List<Link> nav) {
        int count = mContentBinding.nav.getChildCount();
        // Bounded by both counts: extra links are ignored, and extra buttons keep whatever they
        // showed before.
        for (int i = 0; i < count && i < nav.size(); i++) {
            IconTextButton child = (IconTextButton) mContentBinding.nav.getChildAt(i);
            Link link = nav.get(i);
            child.setText(link.title);
            child.setOnClickListener(v -> {
                Route.go(v.getContext(), link.url);
            });
            // NavViewTarget applies the loaded image as the button's icon.
            Glide.with(getActivity()).load(link.image).into(new NavViewTarget(child));
        }
    }

    /** 最新tab, 有新商品时显示小圆点 */
    void setTabNewest(TabLayout.Tab tab, boolean hasNewGoods) {
        if (hasNewGoods) {
            int fontSize = Device.dp2px(13);
            int size = Device.dp2px(8);
            Drawable drawable = getResources().getDrawable(R.drawable.bg_circle_accent);
            // With a 13dp font and an 8dp dot, the insets are top -4dp and bottom 9dp inside
            // 8x13dp bounds. The dot is therefore drawn from -4dp to 4dp, centred on the top edge
            // of the text line, like a superscript.
            InsetDrawable insetDrawable = new InsetDrawable(drawable, 0, -size / 2, 0, fontSize - size / 2);
            insetDrawable.setBounds(0, 0, size, fontSize);
            tab.setText(Spans.with(this).font("最新").img(insetDrawable).build());
        } else {
            tab.setText("最新");
        }
    }

    void setTabNeed(TabLayout.Tab tab, int resId) {
        int fontSize = Device.dp2px(13);
        int size = Device.dp2px(10);
        int padding = Device.dp2px(1.5f);
        Drawable drawable = getResources().getDrawable(resId);
        // In the 10x13dp bounds, insets of 1.5dp on three sides and 3dp on the right leave a
        // 5.5x10dp icon area with a gap after it.
        InsetDrawable insetDrawable = new InsetDrawable(drawable, padding, padding, padding * 2, padding);
        insetDrawable.setBounds(0, 0, size, fontSize);
        tab.setText(Spans.with(getContext()).font("总需人次").img(insetDrawable).build());
    }

    @Override
    protected void onPage(int page) {
        // Requests the page after the list's cursor, in the current sort order.
        API.raffle().ongoing(page, cursor, 0, mSort).compose(checkOn()).subscribe(o -> {
            // Hands the response back to the base list for appending and cursor handling.
            onPageLoaded(o);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice:
                // Routes using whichever notice item is currently displayed.
                Link item = mContentBinding.notice.getCurrent();
                Route.go(getContext(), item.url, "");
                break;
            case R.id.img_banner:
                List<Link> list = mContentBinding.getPromo();
                // Indexes the promo list by the banner's current page, so banner pages and promo
                // entries must stay in the same order.
                Link link = list.get(mContentBinding.banner.getCurrentItem());
                Route.go(getActivity(), link.url, link.title);
                break;
            case R.id.btn_search:
                ContextUtil.startActivity(v.getContext(), SearchActivity.class);
                break;
            case R.id.btn_token:
                new TokenInputDialog(getActivity()).show();
                break;
        }
    }

    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Selecting tab 3 always sets the plain SORT_NEED key and the up icon, dropping any
            // earlier descending choice.
            mSort = SORTS_KEYS[tab.getPosition()];
            // Calls only the base refresh, not this class's onRefresh, so header data is not
            // reloaded and mLastRefreshed is unchanged.
            MainHomeFragment.super.onRefresh();

            if (tab.getPosition() == 3) {
                setTabNeed(tab, R.mipmap.ic_home_total_up);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getPosition() == 3) {
                setTabNeed(tab, R.mipmap.ic_home_total_disable);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (tab.getPosition() == 3) {
                // Toggles the key: need becomes need-desc with the down icon, and need-desc
                // becomes need with the up icon. The list then reloads in the new order.
                if (SORT_NEED.equals(mSort)) {
                    mSort = SORT_NEED_DESC;
                    setTabNeed(tab, R.mipmap.ic_home_total_down);
                } else {
                    mSort = SORT_NEED; 
                    setTabNeed(tab,  R.mipmap.ic_home_total_up);
                }

                MainHomeFragment.super.onRefresh();
            }
        }
    };

    public static class NavViewTarget extends ViewTarget<IconTextButton, Drawable> {
        public NavViewTarget(IconTextButton view) {
            super(view);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // getCurrent() takes the drawable for the current state when the loaded resource is a
            // container such as a state list.
            view.setIconDrawable(resource.getCurrent());
        }
    }
}
