/*
 * Builds the shared detail screen for one raffle item: a list whose header is the subclass's
 * content layout, followed by paged draw records grouped under date rows. onRefresh resets the
 * paging state and empties the adapter; onLoadMore requests the next page with the saved cursor
 * and adds a date row whenever the draw date changes. Clicks open dialogs or other screens using
 * the loaded mItem, and purchase dialog results go to the cart through onResult. checkOn moves
 * requests off the main thread and uses page to end either the refresh or the load-more indicator.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.BaseActivity;
import com.gallelix.happybuy.databinding.ActivityRaffleDetailBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Response;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetail;
import com.gallelix.happybuy.retrofit.raffle.RaffleDuobaoRecord;
import com.gallelix.happybuy.ui.dialog.DuobaoDialog;
import com.gallelix.happybuy.ui.dialog.TokenAddDialog;
import com.gallelix.happybuy.ui.holder.RaffleDuobaoRecordDateHolder;
import com.gallelix.happybuy.ui.holder.RaffleDuobaoRecordHolder;
import com.gallelix.happybuy.util.CartManager;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class RaffleDetailBaseActivity<ContentBinding extends ViewDataBinding>
        extends BaseActivity
        implements View.OnClickListener, XRecyclerView.LoadingListener, DuobaoDialog.OnResult {

    ActivityRaffleDetailBinding binding;
    ContentBinding mContentBinding;

    /**
     * The list mixes date Strings and RaffleDuobaoRecord entries, which are shown by the two
     * holder classes.
     */
    BaseAdapter adapter = new ItemTypedAdapter(new Class[]{RaffleDuobaoRecordDateHolder.class, RaffleDuobaoRecordHolder.class});
    RaffleDetail mItem;
    int gid;
    int rid;
    int period;
    /**
     * page is the next page number to request and starts at 1; cursor is copied from each response
     * and sent back with the following request.
     */
    int page = 1, cursor;
    /**
     * Draw date of the last date row added; onLoadMore compares each record against it to decide
     * when a new date row is needed.
     */
    String currentDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_raffle_detail);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.list.setLoadingMoreEnabled(true);
        binding.list.setLoadingListener(this);
        binding.loading.errorButton(v -> onRefresh());

        // The subclass layout is inflated against the list but not attached, because addHeaderView
        // inserts it as the list's first row.
        mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutResId(), binding.list, false);
        binding.list.addHeaderView(mContentBinding.getRoot());

        binding.setListener(this);
        binding.setIsTokenAddVisible(true);
        binding.setIsOngoing(true);
        binding.setIsNewest(true);
        binding.setCanBuy(true);
        // Automatic notification is off so the many add calls per page cause no redraws;
        // onLoadMore calls notifyDataSetChanged once after each page.
        adapter.setNotifyOnChange(false);
    }

    protected abstract int getContentLayoutResId();

    @Override
    public void onRefresh() {
        // Resetting page to 1 also tells checkOn to end the refresh indicator rather than the
        // load-more one.
        page = 1;
        cursor = 0;
        currentDate = "";
        adapter.clear();
    }

    @Override
    public void onLoadMore() {
        // A gid or period of 0 means the item is not known yet, so no record request is sent.
        if (gid == 0 || period == 0) return;

        // page++ sends the current page and then advances it: the first call after a refresh asks
        // for page 1 and leaves page at 2.
        API.raffle().drawRecord(gid, period, page++, cursor)
                .compose(checkOn())
                .subscribe(result -> {
                    for (RaffleDuobaoRecord item : result.data.items) {
                        String date = item.drawDate();
                        // Records dated A, A, B produce the rows A, record, record, B, record;
                        // records that continue the previous page's date get no new date row.
                        if (!currentDate.equals(date)) {
                            currentDate = date;
                            adapter.add(currentDate); //添加日期item
                        }
                        adapter.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    cursor = result.data.cursor;
                    // After the increment, page - 1 is the number of pages requested: with size
                    // 10, total 20 and page 3, 10 * 2 >= 20 turns off further loading.
                    if (result.data.size * (page - 1) >= result.data.total)
                        binding.list.noMoreLoading();
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
            case R.id.btn_pick:
                DuobaoDialog duobaoDialog = new DuobaoDialog(this);
                // The same dialog serves both buttons, with pick mode only for btn_pick; it reads
                // the loaded mItem, and its choice comes back through onResult.
                duobaoDialog.show(v.getId() == R.id.btn_pick, mItem.minValue(), mItem.unit, mItem.limit, mItem.maxKeeps, this);
                break;
            case R.id.btn_add:
                new TokenAddDialog(this).show();
                break;
            case R.id.btn_share:
                ShareListActivity.start(this, "goods", gid);
                break;
            case R.id.btn_html:
                WebViewActivity.start(v.getContext(), "图文详情", mItem.htmlUrl);
                break;
            case R.id.btn_history:
                // gid travels as the bundle parameter that RaffleHistoryActivity reads back with
                // Param.get.
                ContextUtil.startActivity(this, RaffleHistoryActivity.class, Param.bundle(gid));
                break;
            case R.id.btn_calc_revealing:
            case R.id.btn_calc_reveal:
                WebViewActivity.start(v.getContext(), "计算结果", mItem.revealUrl);
                break;
            case R.id.txt_winner_detail:
                ContextUtil.startActivity(this, PersonActivity.class, Param.bundle(mItem.owner));
                break;
            case R.id.txt_join:
                // If the user is already logged in, this tap does nothing.
                if (!Global.isLoggedIn())
                    ContextUtil.startActivity(this, LoginActivity.class);
                break;
        }
    }

    protected abstract void onAddToCart();

    @Override
    public void onResult(boolean isPickDialog, int value, int keeps) {
        // The last argument is true for the buy dialog and false for pick; only the pick path
        // calls the subclass hook onAddToCart.
        CartManager.add(this, mItem, value, keeps, !isPickDialog);
        if (isPickDialog) onAddToCart();
    }

    @Override
    public <T extends Response> Observable.Transformer<T, T> checkOn() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    // The error shows the loading view's error state and is replaced by an empty
                    // stream, so subscribers get no result but the terminate step below still
                    // runs.
                    binding.loading.showError();
                    return Observable.empty();
                })
                .filter(result -> API.doCheck(this, result))
                .doAfterTerminate(() -> {
                    // page is below 2 only until onLoadMore builds its first request after a
                    // refresh, so the first record load already ends with loadMoreComplete.
                    if (page < 2)
                        binding.list.refreshComplete();
                    else
                        binding.list.loadMoreComplete();
                });
    }
}
