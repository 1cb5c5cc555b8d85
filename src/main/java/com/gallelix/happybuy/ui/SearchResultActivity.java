/*
 * Shows the paged results of a keyword search, with a header that displays the keyword and the
 * total count and offers to put every listed raffle item in the cart. ListActivity supplies the
 * list and paging, and this class fills in its hooks for the adapter, header, body and page
 * loading. onPage uses both the header binding and the keyword, so it relies on onHeaderCreated
 * and onBodyCreated having already run.
 */
package com.gallelix.happybuy.ui;

import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.databinding.HeaderSearchResultBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.RaffleItemHolder;
import com.gallelix.happybuy.util.CartManager;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Param;

public class SearchResultActivity extends ListActivity implements View.OnClickListener
{
    HeaderSearchResultBinding mHeaderBinding;
    String keyword;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(RaffleItemHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_search_result;
    }

    @Override
    protected void onHeaderCreated(View header) {
        mHeaderBinding = DataBindingUtil.bind(header);
        mHeaderBinding.setListener(this);
    }

    @Override
    protected void onBodyCreated() {
        // The keyword is read once here and reused by every onPage call; "" is the fallback
        // argument given to Param.get.
        keyword = Param.get(this, "");
    }

    @Override
    protected void onPage(int page) {
        // Every page asks for 20 items with the same keyword.
        API.raffle().search(page, 20, keyword)
                .compose(checkOn())
                .subscribe(result -> {
                    // The header is refreshed on each page response; the count comes from
                    // result.data.total rather than from the size of this page.
                    mHeaderBinding.setKeyword(keyword);
                    mHeaderBinding.setCount(result.data.total);
                    onPageLoaded(result);
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_all:
                // Only what the adapter currently holds, that is the pages loaded so far, goes to
                // CartManager.
                CartManager.add(this, adapter.getList());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cart, menu);
        return true;
    }
}
