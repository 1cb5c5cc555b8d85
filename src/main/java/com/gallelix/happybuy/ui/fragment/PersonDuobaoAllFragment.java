/*
 * Extends the user's duobao record list with a header line. Each refresh also fetches how many
 * paid orders are still waiting for a new round to start, and shows that count in the header or
 * hides the header when there are none.
 */
package com.gallelix.happybuy.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.UserDuobaoRecordHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.UI;

public class PersonDuobaoAllFragment extends PersonDuobaoFragment {

    TextView txtCount;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(UserDuobaoRecordHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_duobao_all;
    }

    @Override
    protected void onHeaderCreated(View view) {
        // The header layout's root view must itself be a TextView, or this cast throws
        // ClassCastException. The count callback in onRefresh writes to this field.
        txtCount = (TextView) view;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        API.user().duobaoPendingCount().compose(catchOn())
                .subscribe(result -> {
                    // A non-zero code means failure: the server message is toasted and the header
                    // keeps its previous state. For example, data 3 shows the text with 3, and
                    // data 0 hides the header.
                    if (result.code != 0) {
                        UI.showToast(getContext(), result.message);
                    } else if (result.data > 0) {
                        txtCount.setText(String.format("您当前还有%s笔成功支付的订单等待新的一期开始…", result.data));
                        txtCount.setVisibility(View.VISIBLE);
                    } else
                        txtCount.setVisibility(View.GONE);
                });
    }

    @Override
    protected void onBodyCreated() {
        super.onBodyCreated();
        onRefresh();
    }

    @Override
    public void onShow() {
    }
}
