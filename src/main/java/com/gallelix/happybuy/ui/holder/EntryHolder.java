/*
 * Fills a SettingView row from an Entry, setting the title, the value and an icon loaded through
 * Glide, and routes to the entry's url on tap. EntryViewTarget is the Glide target that hands the
 * loaded drawable to the SettingView's icon setter, since the row is not an ImageView.
 */
package com.gallelix.happybuy.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.retrofit.user.Entry;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.widget.view.SettingView;

@ItemLayout(R.layout.item_entry)
public class EntryHolder extends ItemHolder<Entry> implements View.OnClickListener {

    public EntryHolder(View v) {
        super(v);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Route.go(v.getContext(), item.url);
    }

    @Override
    public void refresh() {
        // The cast requires the root of the item_entry layout to be a SettingView.
        SettingView view = (SettingView) itemView;
        view.setTitle(item.title);
        view.setValue(item.value);
        Glide.with(view.getContext()).load(item.icon).into(new EntryViewTarget(view));
    }

    public static class EntryViewTarget extends ViewTarget<SettingView, Drawable> {

        public EntryViewTarget(SettingView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // getCurrent() passes the drawable currently in use, such as the active child of a
            // state list, rather than its container.
            view.setIcon(resource.getCurrent());
        }
    }
}
