/*
 * Builds the personal-account tab. It is a pull-to-refresh list whose header shows the current
 * user and whose rows are account entries, and a login area takes its place while no one is logged
 * in. onCreateView wires the list, header and adapter, and onViewCreated seeds a fixed list of
 * entries and listens for user-info change events. refresh runs once the fragment is both resumed
 * and visible, and does one of three things: embeds the login fragment, runs a full reload through
 * onRefresh, or fetches only the entries. onClick routes each header button to its screen.
 */
package com.gallelix.happybuy.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.fragment.BaseFragment;
import com.gallelix.happybuy.data.AreaInfo;
import com.gallelix.happybuy.databinding.FragmentMainMyBinding;
import com.gallelix.happybuy.databinding.HeaderMainMyContentBinding;
import com.gallelix.happybuy.event.UserInfoChanged;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.user.Entry;
import com.gallelix.happybuy.retrofit.user.User;
import com.gallelix.happybuy.ui.BonusListActivity;
import com.gallelix.happybuy.ui.DuobaoListActivity;
import com.gallelix.happybuy.ui.IncomeActivity;
import com.gallelix.happybuy.ui.LoginActivity;
import com.gallelix.happybuy.ui.ResaleListActivity;
import com.gallelix.happybuy.ui.SettingActivity;
import com.gallelix.happybuy.ui.UserDuobaoTaskActivity;
import com.gallelix.happybuy.ui.UserInfoActivity;
import com.gallelix.happybuy.ui.UserRechargeActivity;
import com.gallelix.happybuy.ui.UserRechargeListActivity;
import com.gallelix.happybuy.ui.UserShareListActivity;
import com.gallelix.happybuy.ui.UserTudiActivity;
import com.gallelix.happybuy.ui.WebViewActivity;
import com.gallelix.happybuy.ui.WinningListActivity;
import com.gallelix.happybuy.ui.holder.EntryDividerHolder;
import com.gallelix.happybuy.ui.holder.EntryHolder;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.FragmentUtil;
import ezy.lite.util.Param;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * 我的首页
 */
public class MainMyFragment extends BaseFragment implements View.OnClickListener, XRecyclerView.LoadingListener {

    /**
     * Root layout binding, set in onCreateView; it holds the list (lytMy) and the login area
     * (lytLogin, lytLoginBody).
     */
    protected FragmentMainMyBinding binding;
    /**
     * Header binding, inflated separately and added to the list as a header view; its bound item
     * is the user shown at the top.
     */
    protected HeaderMainMyContentBinding mContentBinding;

    /**
     * Each row's layout is chosen from its entry, and the ItemTypedAdapter is given one holder
     * class per layout.
     */
    BaseAdapter adapter = new ItemTypedAdapter<Entry>(EntryHolder.class, EntryDividerHolder.class) {
        @Override
        public int getItemViewType(int position) {
            // An entry counts as a divider only if its url is exactly "divider"; an entry with a
            // null url, like every titled entry in the fixed list, gets the normal entry layout.
            return "divider".equals(getItem(position).url) ?
                    R.layout.item_entry_divider : R.layout.item_entry;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment system.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_my, container, false);
        // 头布局
        mContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.header_main_my_content, null, false);
        // The header's buttons report to this fragment, so their clicks arrive in onClick.
        mContentBinding.setListener(this);
        binding.lytMy.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.lytMy.setLoadingMoreEnabled(false);// 取消加载更多
        binding.lytMy.noMoreLoading();// 取消加载更多
        binding.lytMy.addHeaderView(mContentBinding.getRoot());
        // An empty footer view is added, so the list shows no loading footer.
        binding.lytMy.addFootView(new View(getContext()));// 取消加载更多
        // A pull-down calls onRefresh; onLoadMore is empty, since loading more is turned off
        // above.
        binding.lytMy.setLoadingListener(this);
        binding.lytMy.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindToLifecycle ends this subscription with the fragment. Each UserInfoChanged event
        // switches between the list and the login area, then reloads everything.
        RxBus.ofType(UserInfoChanged.class).compose(bindToLifecycle()).subscribe(s -> {
            binding.lytMy.setVisibility(Global.isLoggedIn() ? View.VISIBLE : View.GONE);
            binding.lytLogin.setVisibility(Global.isLoggedIn() ? View.GONE : View.VISIBLE);
            onRefresh();
        });
        // 固定条目
        String s = "[{\"url\":\"divider\"},{\"title\":\"红包\",\"icon\":\"http://images.example/app/05187299308143349.png\"},{\"title\":\"晒单\",\"icon\":\"http://images.example/app/05187299402345318.png\"},{\"title\":\"充值记录\",\"icon\":\"http://images.example/app/05187299488448378.png\"},{\"title\":\"群主发红包\",\"icon\":\"http://images.example/app/05187238133560689.png\"},{\"url\":\"divider\"},{\"title\":\"转卖奖品\",\"icon\":\"http://images.example/app/05187238422578968.png\"},{\"title\":\"收益\",\"icon\":\"http://images.example/app/05187299717942351.png\"},{\"title\":\"徒弟\",\"icon\":\"http://images.example/app/05187299807271552.png\"},{\"title\":\"积分换红包\",\"icon\":\"http://images.example/app/05193024828162788.png\"}]";
        // The anonymous TypeToken subclass keeps the generic List<Entry> type, so Gson builds
        // Entry objects instead of plain maps.
        List<Entry> list = new Gson().fromJson(s, new TypeToken<List<Entry>>() {
        }.getType());
        // These fixed entries show until the server list from API.user().my() comes back through
        // the same addAll(..., true) call.
        adapter.addAll(list, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh needs the fragment to be both resumed and visible. This covers the case where it
        // becomes visible before it resumes.
        if (getUserVisibleHint()) refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This covers the other order, where it resumes before it becomes visible. The isResumed
        // check also keeps refresh from touching binding before onCreateView has set it.
        if (isVisibleToUser && isResumed()) refresh();
    }

    public void refresh() {
        binding.lytMy.setVisibility(Global.isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.lytLogin.setVisibility(Global.isLoggedIn() ? View.GONE : View.VISIBLE);
        if (!Global.isLoggedIn()) {// 登录
            // The login body is filled only while it is empty, so repeated refreshes do not stack
            // up copies of LoginWXFragment.
            if (binding.lytLoginBody.getChildCount() == 0) {
                FragmentUtil.add(getActivity(), R.id.lyt_login_body, LoginWXFragment.class);
            }
        } else if (Global.isUserInfoChanged()) {// 个人信息变化(登录/退出/...)
            // A changed user (login, logout and so on) needs the full reload, with the user record
            // and area data as well as the entries.
            onRefresh();
        } else {// 用户信息没有发生变化
            // 条目
            API.user().my()
                    .compose(catchOn())
                    .subscribe(retval -> adapter.addAll(retval.data, true));
            // 用户信息,仅当用户不一致时更新
            if (mContentBinding.getItem() == null || mContentBinding.getItem().cid != Global.user.cid) {
                // The header is rebound only when it has no user yet or its cid differs from
                // Global.user's. For example, a header showing cid 5 while Global.user has cid 8
                // gets rebound.
                mContentBinding.setItem(Global.user);
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // 条目
        API.user().my()
                .compose(catchOn())
                .subscribe(retval -> adapter.addAll(retval.data, true));
        // 地址数据
        if (AreaInfo.count() == 0) {
            // Area data is fetched only while the local AreaInfo table is empty.
            // observeOn(Schedulers.newThread()) runs importFrom off the main thread.
            API.user().addressAreas().compose(checkOn()).observeOn(Schedulers.newThread()).subscribe(retval -> AreaInfo.importFrom(retval.data));
        }
        // 用户信息
        API.user().info()
                .compose(catchOn())
                .doAfterTerminate(() -> binding.lytMy.refreshComplete())
                .subscribe(retval -> {
                    // The fetched user is stored globally first, and the header is then bound to
                    // Global.user, the same object refresh compares cids against.
                    Global.setUser(retval.data);
                    mContentBinding.setItem(Global.user);
                });
    }

    /**
     * Left empty because loading more is disabled in onCreateView.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onClick(View v) {
        // Each case is a button id from the header layout, whose listener is this fragment.
        switch (v.getId()) {
            case R.id.btn_icon:
                // The avatar button opens the profile for a logged-in user and the login screen
                // otherwise.
                if (Global.isLoggedIn())
                    ContextUtil.startActivity(getActivity(), UserInfoActivity.class);
                else
                    ContextUtil.startActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.btn_setting:
                ContextUtil.startActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.btn_notice:
                // Opens the web view titled 通知 with an empty URL.
                WebViewActivity.start(v.getContext(), "通知", "");
                break;

            case R.id.btn_share:
                ContextUtil.startActivity(v.getContext(), UserShareListActivity.class);
                break;
            case R.id.btn_recharge:
                ContextUtil.startActivity(getActivity(), UserRechargeActivity.class);
                break;
            case R.id.btn_income:
                ContextUtil.startActivity(getActivity(), IncomeActivity.class);
                break;
            case R.id.btn_multi:
                ContextUtil.startActivity(getContext(), UserDuobaoTaskActivity.class);
                break;
            case R.id.btn_ongoing:
                // DuobaoListActivity gets a mode index as its parameter: 1 for ongoing, 0 for all
                // draws and 2 for revealed, per the three cases here.
                ContextUtil.startActivity(getContext(), DuobaoListActivity.class, Param.bundle(1));
                break;
            case R.id.btn_all_draw:
                ContextUtil.startActivity(getContext(), DuobaoListActivity.class, Param.bundle(0));
                break;
            case R.id.btn_revealed:
                ContextUtil.startActivity(getContext(), DuobaoListActivity.class, Param.bundle(2));
                break;
            case R.id.btn_winning_list:
                ContextUtil.startActivity(getActivity(), WinningListActivity.class);
                break;
            case R.id.btn_bonus:
                ContextUtil.startActivity(getActivity(), BonusListActivity.class);
                break;
            case R.id.btn_tudi:
                ContextUtil.startActivity(getActivity(), UserTudiActivity.class);
                break;
            case R.id.btn_resale:
                ContextUtil.startActivity(getActivity(), ResaleListActivity.class);
                break;
            case R.id.btn_recharge_list:
                ContextUtil.startActivity(getActivity(), UserRechargeListActivity.class);
                break;
            case R.id.btn_qzhb:
                // The 群主发红包 page is loaded from a bundled asset file, not from the network.
                WebViewActivity.start(getContext(), "", "file:///android_asset/qunzhu.html");
                break;
            case R.id.btn_free_coin:
                WebViewActivity.start(v.getContext(), "免费夺宝币", "https://dev.example/mobile/signin/index.shtml");
                break;
        }
    }

}
