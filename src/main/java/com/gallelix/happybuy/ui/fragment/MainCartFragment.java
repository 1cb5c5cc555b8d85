/*
 * Shows the shopping cart, loading it from the server API when the user is logged in or from the
 * local CartManager store otherwise, and keeps a coin total (sum of num × keeps) in the binding.
 * Each refresh leaves edit mode, clears the selection and reloads the adapter, then onLoaded
 * updates the counts, the coin total and the loading state and posts a CartCountEvent. A long
 * press or the edit button turns on edit mode, where row clicks toggle selection through
 * ItemSelectorMultiple and the remove button deletes checked items remotely or locally before
 * refreshing. RxBus update events patch the matching visible row and recompute the total.
 */
package com.gallelix.happybuy.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.common.fragment.BindingFragment;
import com.gallelix.happybuy.databinding.FragmentMainCartBinding;
import com.gallelix.happybuy.event.CartCountEvent;
import com.gallelix.happybuy.event.CartUpdateEvent;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.retrofit.cart.CartItem;
import com.gallelix.happybuy.retrofit.cart.CartUpdateResult;
import com.gallelix.happybuy.ui.CartActivity;
import com.gallelix.happybuy.ui.CashierActivity;
import com.gallelix.happybuy.ui.LoginActivity;
import com.gallelix.happybuy.ui.RaffleDetailActivity;
import com.gallelix.happybuy.ui.TokenRaffleDetailActivity;
import com.gallelix.happybuy.ui.holder.CartItemHolder;
import com.gallelix.happybuy.util.CartManager;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.helper.ItemSelectorMultiple;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车
 */
public class MainCartFragment extends BindingFragment<FragmentMainCartBinding> implements View.OnClickListener, XRecyclerView.LoadingListener {

    /**
     * Item ids come from the cart item id, so with stable ids enabled rows keep their identity
     * across notifyDataSetChanged.
     */
    private ItemAdapter<CartItem, CartItemHolder> mAdapter = new ItemAdapter<CartItem, CartItemHolder>(CartItemHolder.class) {
        @Override
        public long getItemId(int position) {
            return getItem(position).id;
        }
    };
    /**
     * Created in onViewCreated, so setIsEditMode, onRefresh and onClick need the view to exist
     * first.
     */
    ItemSelectorMultiple mItemSelector;

    boolean mIsEditMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_cart;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // RecyclerView rejects setHasStableIds once an adapter has observers, so this must come
        // before setAdapter.
        mAdapter.setHasStableIds(true);

        binding.setListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Paging is off, and pull-to-refresh reaches onRefresh through the loading listener.
        binding.list.setLoadingMoreEnabled(false);
        binding.list.setLoadingListener(this);
        binding.list.noMoreLoading();
        binding.list.addFootView(new View(getContext()));
        binding.list.setAdapter(mAdapter);
        binding.loading.errorButton(v -> onRefresh());

        binding.setItemCount(0);
        binding.setIsEditMode(false);

        mItemSelector = new ItemSelectorMultiple(binding.list, mAdapter);
        // Selection stays off until setIsEditMode enables it.
        mItemSelector.setIsEnable(false);

        mAdapter.setOnItemClickListener(v -> {
            CartItemHolder holder = ItemHolder.from(v);
            if (mIsEditMode) {
                // The selector only records the toggled position, so the holder is told to redraw
                // its check state and the checked count is pushed to the binding.
                mItemSelector.toggle(holder.position);
                holder.check();
                binding.setCheckedCount(mItemSelector.getCheckedCount());
            } else {
                CartItem item = holder.item;
                // Raffle type 0 opens the goods detail by gid and period; any other type opens the
                // token raffle detail by raffle id.
                if (holder.item.raffle.type == 0) {
                    RaffleDetailActivity.start(view.getContext(), item.raffle.goods.gid, item.raffle.period);
                } else {
                    ContextUtil.startActivity(view.getContext(), TokenRaffleDetailActivity.class, Param.bundle(item.raffle.id));
                }
            }
        });
        mAdapter.setOnItemLongClickListener(v -> {
            // Only switches mode on when it is off, so a long press in edit mode does nothing.
            if (!mIsEditMode) {
                setIsEditMode(true);
            }
            return false;
        });
        RxBus.ofType(CartUpdateResult.class)
            .compose(bindToLifecycle())
            .subscribe(event -> {
                // Matching is done by an object whose equals compares a holder's item id with the
                // event id; if no holder matches, neither the row nor the coin total changes.
                CartItemHolder holder = ItemHolder.find(binding.list, new Object() {
                    @Override
                    public boolean equals(Object o) {
                        return o instanceof CartItemHolder && ((CartItemHolder) o).item.id == event.id;
                    }
                });
                if (holder != null) {
                    holder.item.num = event.num;
                    holder.item.keeps = event.keeps;
                    holder.refresh();
                    binding.setCoin(amount());
                }
            });
        RxBus.ofType(CartUpdateEvent.class)
            .compose(bindToLifecycle())
            .subscribe(event -> binding.setCoin(amount()));
        binding.btnBack.setVisibility(getContext() instanceof CartActivity ? View.VISIBLE : View.GONE);
        binding.btnBack.setOnClickListener(v -> Route.go(v.getContext(), "lxdb://main/index"));
    }

    /**
     * Sums num × keeps over every adapter item; for example items (2, 3) and (1, 5) give 6 + 5 =
     * 11, and an empty cart gives 0.
     */
    public int amount() {
        int total = 0;
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            CartItem item = mAdapter.getItem(i);
            total += item.num * item.keeps;
        }
        return total;
    }

    private void setIsEditMode(boolean value) {
        mIsEditMode = value;
        mItemSelector.setIsEnable(mIsEditMode);
        if (mIsEditMode) {
            // Entering edit mode starts from an empty selection; leaving it only disables the
            // selector.
            mItemSelector.clear();
            binding.setCheckedCount(mItemSelector.getCheckedCount());
        }
        binding.setIsEditMode(mIsEditMode);
        // Every row rebinds for the new mode before the selector is told the data changed.
        mAdapter.notifyDataSetChanged();
        mItemSelector.onAdapterDataChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint this refreshes whether the fragment resumes while
        // visible or becomes visible after resuming.
        if (getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible && isResumed()) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        setIsEditMode(false);
        // Needed because setIsEditMode(false) does not clear the selection.
        mItemSelector.clear();
        if (Global.isLoggedIn()) {
            // The server result goes through checkOn, so failures show the error view and the
            // list's refresh indicator is stopped after the call ends.
            API.cart().list().compose(this.<Result<List<CartItem>>>checkOn())
                .subscribe(result -> {
                    mAdapter.addAll(result.data, true);
                    onLoaded();
                });
        } else {
            mAdapter.addAll(CartManager.local.items(), true);
            // Orders by id descending: with rhs.id 5 and lhs.id 3 the result is 2, placing id 5
            // first.
            mAdapter.sort(new Comparator<CartItem>() {
                @Override
                public int compare(CartItem lhs, CartItem rhs) {
                    return (int) (rhs.id - lhs.id);
                }
            });
            // The local path has no checkOn, so the refresh indicator is stopped here.
            binding.list.refreshComplete();
            onLoaded();
        }
    }

    private void onLoaded() {
        if (mAdapter.getItemCount() > 0) {
            binding.setItemCount(mAdapter.getItemCount());
            binding.setCoin(amount());
            mAdapter.notifyDataSetChanged();
            binding.loading.showContent();
        } else {
            binding.setItemCount(0);
            binding.setCoin(0);
            binding.loading.showEmpty();
        }
        // Posted in both branches, so an empty cart reports a count of 0.
        RxBus.post(new CartCountEvent(mAdapter.getItemCount()));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                setIsEditMode(!mIsEditMode);
                break;
            case R.id.btn_check:
                mItemSelector.toggleAll();
                binding.setCheckedCount(mItemSelector.getCheckedCount());
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_remove:
                // Checked positions become server ids when logged in, or raffle uniqueId keys for
                // the local store otherwise.
                SparseBooleanArray positions = mItemSelector.getCheckedPositions();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < positions.size(); i++) {
                    if (positions.valueAt(i)) {
                        if (Global.isLoggedIn()) {
                            list.add("" + mAdapter.getItem(positions.keyAt(i)).id);
                        } else {
                            list.add(mAdapter.getItem(positions.keyAt(i)).raffle.uniqueId());
                        }
                    }
                }
                if (Global.isLoggedIn()) {
                    // Server ids are joined with commas, e.g. 7 and 9 give "7,9"; the list reloads
                    // after the response.
                    API.cart().remove(TextUtils.join(",", list)).compose(API.checkOn(getContext())).subscribe(response -> onRefresh());
                } else {
                    CartManager.local.remove(list);
                    onRefresh();
                }
                break;
            case R.id.btn_settle:
                if (!Global.isLoggedIn()) {
                    ContextUtil.startActivity(getContext(), LoginActivity.class);
                } else {
                    // Includes every cart item, not only checked ones, each followed by a comma:
                    // ids 7 and 9 give "7,9,", an empty cart gives "".
                    int count = mAdapter.getItemCount();
                    String ids = "";
                    for (int i = 0; i < count; i++) {
                        ids += mAdapter.getItem(i).id + ",";
                    }
                    CashierActivity.start(getContext(), ids);
                }
                break;
        }
    }

    @Override
    public <T extends Response> Observable.Transformer<T, T> checkOn() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(throwable -> {
                binding.loading.showError();
                return Observable.empty();
            })
            .filter(result -> API.doCheck(getActivity(), result))
            .doAfterTerminate(() -> binding.list.refreshComplete());
    }
}
