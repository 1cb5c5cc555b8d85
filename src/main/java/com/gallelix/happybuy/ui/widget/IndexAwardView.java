/*
 * Award strip showing a count line and as many thumbnails as its layout has image slots, routing
 * to the data's url on tap or to the share-order route before data arrives. setData fills the
 * count text, then loads the images in order into the slots.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.retrofit.main.IndexAward;

import ezy.lite.util.UI;

public class IndexAwardView extends LinearLayout {

    IndexAward mData;
    TextView mTvText;
    ViewGroup mItemsView;

    public IndexAwardView(Context context) {
        super(context);
        initWithContext(context);
    }

    public IndexAwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(final Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.widget_index_award, this);
        setOnClickListener(v -> Route.go(context, mData == null ? "lxdb://shareorder" : mData.url));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvText = (TextView) findViewById(R.id.txt_title);
        mItemsView = (ViewGroup) findViewById(R.id.items);
    }

    public void setData(IndexAward data) {
        mData = data;
        // mTvText is found in onFinishInflate, so setData needs the view to have been inflated
        // from XML first.
        UI.setTvHtml(mTvText, R.string.zxzjsd, data.count);

        int n = mItemsView.getChildCount();
        // The loop stops at the smaller of slot count and image count: with 3 slots and 5 urls the
        // first 3 load; with 2 urls the third slot keeps whatever it showed before.
        for (int i = 0; i < n && i < data.image.size(); i++) {
            ImageView imageView = (ImageView) mItemsView.getChildAt(i);
            Glide.with(getContext().getApplicationContext()).load(data.image.get(i)).into(imageView);
        }
    }
}
