/*
 * Lists the share posts of the user given by setUserId, page by page. It queries shareList with
 * the "user" filter and passes each page result straight to onPageLoaded.
 */
package com.gallelix.happybuy.ui.fragment;

import com.gallelix.happybuy.common.fragment.ListFragment;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.ui.holder.ShareHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

public class PersonShareFragment extends ListFragment {

    private int mUserId;

    public PersonShareFragment setUserId(int uid) {
        mUserId = uid;
        return this;
    }

    @Override
    protected ItemAdapter onCreateAdapter() {
        return new ItemAdapter<>(ShareHolder.class);
    }

    @Override
    protected void onPage(int page) {
        // No id check is made here, so an id that was never set is sent as 0.
        API.main().shareList(page, "user", mUserId).compose(checkOn())
                .subscribe(this::onPageLoaded);
    }
}
