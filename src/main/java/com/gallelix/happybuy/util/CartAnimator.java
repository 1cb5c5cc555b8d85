/*
 * Builder-style holder: with sets the activity and the source view, to sets the target, and start
 * must come after both. start adds an ImageView with the source's drawable to the decor view at
 * the source's window position. Over 600 ms it moves the flyer to centre on the target, shrinks it
 * to a fifth, and then removes it.
 */
package com.gallelix.happybuy.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 加入购物车动画: 起点视图的图片缩小着飞向购物车图标, 到达后移除
 */
public class CartAnimator {

    Activity activity;
    View from;
    View to;

    public CartAnimator with(Activity activity, View from) {
        this.activity = activity;
        this.from = from;
        return this;
    }

    public CartAnimator to(View to) {
        this.to = to;
        return this;
    }

    public void start() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ImageView flyer = new ImageView(activity);
        // A source that is not an ImageView gives a flyer with no picture.
        if (from instanceof ImageView) flyer.setImageDrawable(((ImageView) from).getDrawable());
        // A square sized by the smaller side, at least 1 px: a 120×80 source gives an 80 px flyer.
        int size = Math.max(1, Math.min(from.getWidth(), from.getHeight()));
        int[] start = new int[2];
        int[] end = new int[2];
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        // Adding to the decor view lets the flyer pass over every other view in the window.
        decor.addView(flyer, new FrameLayout.LayoutParams(size, size));
        flyer.setX(start[0]);
        flyer.setY(start[1]);
        flyer.animate()
                .x(end[0] + (to.getWidth() - size) / 2f)
                .y(end[1] + (to.getHeight() - size) / 2f)
                .scaleX(0.2f).scaleY(0.2f)
                .setDuration(600)
                .withEndAction(() -> decor.removeView(flyer))
                .start();
    }
}
