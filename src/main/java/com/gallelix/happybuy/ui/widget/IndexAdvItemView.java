/*
 * Advertisement tile showing a link's HTML-formatted title and image on a pressable white
 * background; a tap routes to the link's url. Its views are found when XML inflation finishes, so
 * setData needs the view to come from a layout file.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.retrofit.main.Link;

public class IndexAdvItemView extends LinearLayout {

    Link mData;
    TextView mTvText;
    ImageView mImageView;

    public IndexAdvItemView(Context context) {
        super(context);
        initWithContext(context);
    }

    public IndexAdvItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(final Context context) {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.bg_white_pressed);
        inflate(context, R.layout.item_index_adv, this);
        // The listener reads mData at tap time, so it routes to whatever link was set last.
        setOnClickListener(v -> Route.go(context, mData == null ? "" : mData.url));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvText = (TextView) findViewById(R.id.txt_title);
        mImageView = (ImageView) findViewById(R.id.img_icon);
    }

    public void setData(Link data) {
        mData = data;
        // Html.fromHtml renders markup in the title, so tags such as bold appear styled rather
        // than as raw text.
        mTvText.setText(Html.fromHtml(data.title));
        // The application context ties the image request to the app rather than to the hosting
        // activity's lifecycle.
        Glide.with(getContext().getApplicationContext()).load(data.image).into(mImageView);
    }
}
