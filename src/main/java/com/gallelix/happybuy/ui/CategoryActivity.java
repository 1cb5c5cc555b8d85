/*
 * Shows a list of kinds under a header that has a search button and an all-goods button. Each
 * onPage call uses Global.kinds when that shared cache is not empty. Otherwise it requests the
 * kinds from the main API, stores the response in Global.kinds, and then fills the adapter. Pull
 * refresh and load-more are turned off, so the list is loaded as one batch.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.databinding.HeaderKindsBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.base.Result;
import com.gallelix.happybuy.ui.holder.KindHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;

import java.util.Collection;
import java.util.List;

public class CategoryActivity extends ListActivity implements View.OnClickListener {
    /**
     * Kept in a field so the header's click listener can be bound to this activity before the
     * header is added to the list.
     */
    HeaderKindsBinding mHeaderBinding;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(KindHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        binding.list.setPullRefreshEnabled(false);
        binding.list.setLoadingMoreEnabled(false);
        binding.list.setBackgroundResource(android.R.color.white);

        // binding.list is passed as the parent so the header's layout params resolve against it,
        // but the view is not attached here because addHeaderView attaches it.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_kinds, binding.list, false);
        mHeaderBinding.setListener(this);
        binding.list.addHeaderView(mHeaderBinding.getRoot());
    }

    @Override
    protected void onPage(int page) {
        // A non-empty cache skips the network call, so the kinds are fetched at most once while
        // the cache holds entries.
        if (Global.kinds.size() > 0) {
            adapter.addAll(Global.kinds, true);
            binding.loading.showContent();
        } else {
            API.main().kind()
                    .compose(this.<Result>checkOn())
                    .subscribe(result -> {
                        // The cache is written before the size check, so an empty response leaves
                        // Global.kinds empty and the next onPage asks the server again.
                        Global.kinds = (List) result.data;
                        adapter.addAll((Collection) result.data, true);
                        if (((List) result.data).size() != 0) binding.loading.showContent();
                        else binding.loading.showEmpty();
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                ContextUtil.startActivity(this, SearchActivity.class);
                break;
            case R.id.btn_all_goods:
                // Kind 0 together with a fixed name opens the raffle list without a kind filter
                // applied by this screen.
                Bundle bundle = new Bundle();
                bundle.putInt("kind", 0);
                bundle.putString("name", "全部商品");
                ContextUtil.startActivity(this, RaffleListActivity.class, bundle);
                break;
        }
    }
}
