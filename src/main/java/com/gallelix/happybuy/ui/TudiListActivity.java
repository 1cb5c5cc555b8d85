/*
 * Shows a paged list of tudi records of the type passed at launch. The type sets the title and the
 * empty-list text, and it is sent with every page request.
 */
package com.gallelix.happybuy.ui;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.activity.ListActivity;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.TudiInfoHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Param;

public class TudiListActivity extends ListActivity {
    String mType;

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(TudiInfoHolder.class);
    }

    @Override
    protected void onBodyCreated() {
        binding.list.setBackgroundResource(android.R.color.white);
        // Defaults to "tudi"; "tusun" and "zengtusun" pick other names, and any other value keeps
        // the default name while still being sent to the server.
        mType = Param.get(this, "tudi");
        String name = "徒弟";
        if ("tusun".equals(mType)) {
            name = "徒孙";
        } else if ("zengtusun".equals(mType)) {
            name = "曾徒孙";
        }
        setTitle(name + "列表");
        binding.loading.emptyLayout(R.layout._widget_empty)
                .emptyImage(R.drawable.transparent)
                .emptyText("暂无" + name);
    }

    @Override
    protected void onPage(int page) {
        // ListActivity calls this for each page number; onPageLoaded hands the result back so the
        // list shows it.
        API.user().tudiList(mType, page)
                .compose(this.checkOn())
                .subscribe(result -> {
                    onPageLoaded(result);
                });
    }
}
