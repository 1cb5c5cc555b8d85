/*
 * Horizontal header item that shows a count line from index award data and routes to the data's
 * url when tapped, falling back to the share-order route before any data is set. Its title and
 * image-slot views are looked up when XML inflation finishes, so setData works only after that.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.retrofit.main.IndexAward;

import ezy.lite.util.UI;

public class CityNavAItemView extends LinearLayout {

    IndexAward mData;
    TextView mTvText;
    ViewGroup mItemsView;

    public CityNavAItemView(Context context) {
        super(context);
        initWithContext(context);
    }

    public CityNavAItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(final Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.widget_city_nav_a, this);
        setOnClickListener(v -> Route.go(context, mData == null ? "lxdb://shareorder" : mData.url));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvText = (TextView) findViewById(R.id.txt_title);
        // These lookups run only when the view itself is inflated from XML; if it is built in
        // code, the fields stay null and setData would fail.
        mItemsView = (ViewGroup) findViewById(R.id.items);
    }

    public void setData(IndexAward data) {
        mData = data;
        UI.setTvHtml(mTvText, R.string.zxzjsd, data.count);

        int n = mItemsView.getChildCount();
        for (int i = 0; i < n && i < data.image.size(); i++) {
            ImageView imageView = (ImageView) mItemsView.getChildAt(i);
        }
    }
}
