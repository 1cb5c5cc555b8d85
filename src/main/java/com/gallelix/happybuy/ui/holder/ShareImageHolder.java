/*
 * Shows one image of a share. The string item is either the marker "+", which shows the
 * add-picture placeholder, or a URI string that is loaded into the row's ImageView.
 */
package com.gallelix.happybuy.ui.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.gallelix.happybuy.R;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_share_image)
public class ShareImageHolder extends ItemHolder<String> implements View.OnClickListener, View.OnLongClickListener {

    public ShareImageHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        // The cast requires the root view of item_share_image to be an ImageView, or refresh
        // throws ClassCastException.
        ImageView view = (ImageView) itemView;
        if ("+".equals(item)) {
            view.setImageResource(R.mipmap.bg_add_pic);
        } else {
            // Any item other than "+" is parsed as a URI, for example a file or content URI
            // string.
            view.setImageURI(Uri.parse(item));
        }
    }

    @Override
    public void onClick(View v) {
        if (!"+".equals(item)) {

        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false reports the long press as not consumed.
        return false;
    }
}
