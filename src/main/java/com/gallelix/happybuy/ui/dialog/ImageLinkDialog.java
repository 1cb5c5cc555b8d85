/*
 * Shows a remote image as a dialog that opens a route when tapped. The constructor only stores the
 * image address, action and width scale. onCreateView then builds the ImageView, starts the Glide
 * load and sizes the view to a fraction of the screen width.
 */
package com.gallelix.happybuy.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.happybuy.Route;

import ezy.lite.util.Device;

public class ImageLinkDialog extends BaseDialog<ImageLinkDialog> {

    String mUrl;
    String mImage;
    float mScale;
    ImageView mImageView;

    public ImageLinkDialog(Context context, String image, String action, float scale) {
        super(context);
        getWindow().setDimAmount(0.3f);
        setCanceledOnTouchOutside(true);
        mImage = image;
        mUrl = action;
        mScale = scale;
    }

    public ImageLinkDialog(Context context, String image) {
        // The defaults are an empty action and a width of 70% of the screen.
        this(context, image, "", 0.7f);
    }

    @Override
    public View onCreateView() {
        mImageView = new ImageView(getContext());
        mImageView.setAdjustViewBounds(true);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored action goes to Route.go; with the short constructor this is an empty
                // string.
                Route.go(v.getContext(), mUrl);
            }
        });

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // Loading through the application context ties the request to the app's lifecycle rather
        // than to an activity.
        Glide.with(getContext().getApplicationContext())
                .load(mImage)
                .apply(options)
                .into(mImageView);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width is screen width times mScale, for example 1080 px × 0.7 = 756 px. adjustViewBounds
        // then lets the height follow the image's aspect ratio.
        lp.width = (int) (Device.dm.widthPixels * mScale);
        lp.gravity = Gravity.CENTER;
        mImageView.setLayoutParams(lp);
        return mImageView;
    }

    @Override
    public void setUiBeforShow() {

    }
}
