/*
 * Cart icon that shows the current item count as a badge and opens the cart route when tapped. The
 * count comes from CartManager at creation and from CartCountEvent posts on RxBus afterwards.
 */
package com.gallelix.happybuy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.Route;
import com.gallelix.happybuy.event.CartCountEvent;
import com.gallelix.happybuy.util.CartManager;
import com.gallelix.happybuy.util.RxBus;
import com.trello.rxlifecycle.RxLifecycle;

public class CartView extends FrameLayout implements View.OnClickListener {

    TextView txtCartCount;

    public CartView(Context context) {
        super(context);
        initWithContext(context);
    }

    public CartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        inflate(context, R.layout.widget_cart, this);
        setOnClickListener(this);

        // bindView ends this subscription when the view detaches, so a discarded cart view stops
        // receiving count updates.
        RxBus.ofType(CartCountEvent.class)
            .compose(RxLifecycle.bindView(this))
            .subscribe(e -> setCount(e.count));

        // The subscription is made before this lookup; setCount's null check tolerates any event
        // delivered before the badge view is found.
        txtCartCount = (TextView) findViewById(R.id.txt_count);
        setCount(CartManager.count());
    }

    public void setCount(int count) {
        if (txtCartCount != null) {
            // A count of 3 shows the badge with "3"; 0 or below hides it, while the text is still
            // updated.
            txtCartCount.setVisibility(count > 0 ? VISIBLE : GONE);
            txtCartCount.setText(count + "");
        }
    }

    @Override
    public void onClick(View v) {
        Route.go(getContext(), "lxdb://main/cart");
    }
}
