/*
 * Row of icon buttons filled from a list of links: each button gets a link's title, icon and click
 * route, and buttons without a link are hidden. Icons load through Glide into a custom target that
 * sets the button's icon drawable instead of an image view.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.retrofit.main.Link;

import ezy.widget.view.IconTextButton;

import java.util.List;

public class CityNavAView extends LinearLayout {

    public CityNavAView(Context context) {
        super(context);
        initWithContext(context);
    }

    public CityNavAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(final Context context) {
        setOrientation(HORIZONTAL);
        // The inflated layout's children become this view's own children, and fill casts each of
        // them to IconTextButton, so the layout must hold only such buttons.
        inflate(context, R.layout.widget_city_nav_a, this);
    }

    public void fill(List<Link> items) {
        int n = getChildCount();
        // With 4 buttons and 2 links, the first 2 buttons are bound and the other 2 are hidden.
        for (int i = 0; i < n; i++) {
            final IconTextButton v = (IconTextButton) getChildAt(i);
            // items must be non-null; the loop runs over every child, and button i is bound to
            // link i while links last.
            if (i < items.size()) {
                final Link item = items.get(i);
                v.setText(item.title);
                // Each lambda captures its own link, so button i routes to link i's url.
                v.setOnClickListener(view -> Route.go(view.getContext(), item.url));
                Glide.with(getContext()).load(item.image).into(new NavViewTarget(v));
                v.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the empty slots' space, so the bound buttons
                // stay in their positions.
                v.setVisibility(INVISIBLE);
            }
        }
    }

    static class NavViewTarget extends ViewTarget<IconTextButton, Drawable> {

        public NavViewTarget(IconTextButton view) {
            super(view);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // getCurrent hands over the drawable a state-based container is showing now rather
            // than the container itself.
            view.setIconDrawable(resource.getCurrent());
        }
    }
}
