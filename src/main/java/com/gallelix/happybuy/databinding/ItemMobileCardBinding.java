/*
 * Shows one mobile card in a row layout as two texts: its face value followed by "元", and its
 * price between "售价: " and "元". Callers get an instance through inflate or bind, then pass a card
 * to setItem or setVariable. Each setter sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. The later executeBindings pass copies and clears those bits, reads the card
 * and writes both TextViews.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

public class ItemMobileCardBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no included sub-layouts and no views known only by id,
     * so mapBindings locates all three views from their tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView faceView;
    private final android.widget.TextView priceView;
    // variables
    private com.gallelix.happybuy.retrofit.cart.MobileCard mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1L, with every bit set, so hasPendingBindings is true even before
     * invalidateAll runs here. Bit 0x1 means the item changed and 0x2 means a full refresh.
     */
    public ItemMobileCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds three slots, 0 to 2, and the casts below assume the root is at 0, the
        // face text at 1 and the price text at 2. A layout that numbers them differently fails
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.faceView = (android.widget.TextView) bindings[1];
        this.faceView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        // invalidateAll then schedules the first pass that fills in the texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so a pending 0x1 bit is dropped.
                // executeBindings treats 0x1 and 0x2 the same way, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is routed to setItem. Any other id returns false, telling the caller the
        // variable is not part of this layout. A value of the wrong type throws
        // ClassCastException.
        switch(variableId) {
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.cart.MobileCard) variable);
                return true;
        }
        return false;
    }

    /**
     * The reference is stored before the lock is taken. The bit is set under the lock, so an
     * executeBindings pass running at the same time either clears it now or leaves it for the next
     * pass. Null is accepted and displays zero values.
     */
    public void setItem(com.gallelix.happybuy.retrofit.cart.MobileCard Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules a later executeBindings rather than writing views now, so
        // several setItem calls in a row collapse into one update.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.cart.MobileCard getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changing price or face on the same card object does
        // not refresh the row. Call setItem again or invalidateAll instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem arriving during
            // this pass leaves a fresh bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item.price
        float itemPrice = 0.0f;
        // field item.face
        int itemFace = 0;
        // field "售价: " + item.price + "元"
        java.lang.String itemPriceString = null;
        // field item.face + "元"
        java.lang.String itemFaceString = null;
        // field item
        com.gallelix.happybuy.retrofit.cart.MobileCard item = mItem;

        // The mask 0x3 covers both the item bit and the refresh bit, so either cause recomputes
        // both strings. For example, price 12.5f gives "售价: 12.5元" and face 50 gives "50元".
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, price stays 0.0f and face stays 0, so the row shows "售价: 0.0元"
                // and "0元". A whole price such as 10 prints as 10.0.
                if (item != null) {
                    // read item.price
                    itemPrice = item.price;
                    // read item.face
                    itemFace = item.face;
                }


                // read "售价: " + item.price + "元"
                itemPriceString = "售价: " + itemPrice + "元";
                // read item.face + "元"
                itemFaceString = itemFace + "元";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.faceView, itemFaceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemPriceString);
        }
    }
    public static ItemMobileCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMobileCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMobileCardBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_mobile_card, root, attachToRoot, bindingComponent);
    }
    public static ItemMobileCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMobileCardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so parent layout params are
        // not applied. The view still passes through bind's tag check.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_mobile_card, null, false), bindingComponent);
    }
    public static ItemMobileCardBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMobileCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_mobile_card carries this exact tag. Any other view causes
        // a RuntimeException that names the tag actually found.
        if (!"layout/item_mobile_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMobileCardBinding(bindingComponent, view);
    }
}
