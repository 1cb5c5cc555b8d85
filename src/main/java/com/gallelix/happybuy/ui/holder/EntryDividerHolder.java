/*
 * Fills a divider row in the entry list. It binds nothing, so refresh is empty and its String item
 * goes unused.
 */
package com.gallelix.happybuy.ui.holder;

import android.view.View;

import com.gallelix.happybuy.R;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_entry_divider)
public class EntryDividerHolder extends ItemHolder<String> {

    public EntryDividerHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
    }
}
