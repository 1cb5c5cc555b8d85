/*
 * Shows one failed order result as two texts: the item's name, and its period number after the
 * fixed prefix "商品期号：". inflate and bind build the binding and check the root tag. setItem stores
 * the OrderResultItem, sets bit 0x1 in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then copies and clears the flags and writes both TextViews.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

public class ItemOrderFailedBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the three views are reached by tag, with no includes or id-only views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView periodView;
    // variables
    private com.gallelix.happybuy.retrofit.cart.OrderResultItem mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags begins at -1L so a rebind is pending immediately. Bit 0x1 marks a new item and
     * 0x2 a full refresh.
     */
    public ItemOrderFailedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the name at 1 and the period at 2. The casts depend on this
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.periodView = (android.widget.TextView) bindings[2];
        this.periodView.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it. invalidateAll
        // schedules the first fill.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 discards a pending 0x1, but both bits lead to the same
                // full recompute.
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
        // Only variable id 36 maps to setItem. Unknown ids return false, and a value of another
        // type throws ClassCastException.
        switch(variableId) {
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.cart.OrderResultItem) variable);
                return true;
        }
        return false;
    }

    /**
     * The reference is written without the lock and the flag bit with it, so a concurrent pass
     * either applies this item or leaves the bit set for the next one. A null item is allowed.
     */
    public void setItem(com.gallelix.happybuy.retrofit.cart.OrderResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified, then requestRebind defers the view update so repeated calls
        // merge into one pass.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.cart.OrderResultItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. Mutating name or period on the same object does not update the
        // row without another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock lets a setter that runs during this pass leave
            // its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item.period
        int itemPeriod = 0;
        // field item
        com.gallelix.happybuy.retrofit.cart.OrderResultItem item = mItem;
        // field $"商品期号："
        java.lang.String PeriodItemPeriod = null;
        // field item.name
        java.lang.String itemName = null;

        // Mask 0x3 accepts either the item bit or the refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves period at 0 and name null, so the period view shows "商品期号：0"
                // and the name view gets null.
                if (item != null) {
                    // read item.period
                    itemPeriod = item.period;
                    // read item.name
                    itemName = item.name;
                }


                // read $"商品期号："
                PeriodItemPeriod = "商品期号：" + itemPeriod;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an item with period 17 puts "商品期号：17" in periodView, and its name is
            // written unchanged to nameView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.periodView, PeriodItemPeriod);
        }
    }
    public static ItemOrderFailedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderFailedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOrderFailedBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_order_failed, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderFailedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderFailedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and no attachment, then passed through bind and
        // its tag check.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_order_failed, null, false), bindingComponent);
    }
    public static ItemOrderFailedBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderFailedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the exact tag "layout/item_order_failed_0" is rejected with a
        // RuntimeException showing the tag it had.
        if (!"layout/item_order_failed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderFailedBinding(bindingComponent, view);
    }
}
