/*
 * Binds one OrderItem to a row with a LinearLayout root and two TextViews. The first TextView
 * shows the item's gname. The second shows the cart_have_period string, formatted from num and
 * keeps and passed through CustomBindingAdapter.html. setItem and invalidateAll record dirty bits
 * in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits and pushes values to the views, so callers set the item first and the views follow on the
 * next binding pass.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.cart.OrderItem;

public class ItemSettleBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private OrderItem mItem;

    public ItemSettleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the views of item_settle by index: 0 is the LinearLayout root, 1 the
        // gname text and 2 the formatted count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the row is filled on the first pass even if setItem is never
        // called; with no item, gname shows as null and num and keeps format as 0 and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone stands for a full rebind and replaces the
            // all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x2 left by the constructor, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 36 is accepted; any other id returns false so the caller knows this
            // binding lacks that variable, and a value of another type fails the OrderItem cast.
            case 36:
                setItem((OrderItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(OrderItem Item) {
        // The item is stored before the dirty bit is set, so a pass that sees the bit reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2; right after construction this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public OrderItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // OrderItem is read as plain fields and not observed, so only setItem or invalidateAll
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the views are being updated
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemKeeps = 0;
        java.lang.String itemGname = null;
        int itemNum = 0;
        com.gallelix.happybuy.retrofit.cart.OrderItem item = mItem;
        java.lang.String mboundView2AndroidStringCartHavePeriodItemNumItemKeeps = null;

        // Mask 0x3 matches a new item (0x1) or a full invalidate (0x2); either case recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.keeps
                itemKeeps = item.keeps;
                // read item.gname
                itemGname = item.gname;
                // read item.num
                itemNum = item.num;
            }

            // read @string/cart_have_period
            mboundView2AndroidStringCartHavePeriodItemNumItemKeeps = mboundView2.getResources().getString(R.string.cart_have_period, itemNum, itemKeeps);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGname);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mboundView2, mboundView2AndroidStringCartHavePeriodItemNumItemKeeps);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final static android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final static android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    public static ItemSettleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSettleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSettleBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_settle, root, attachToRoot, bindingComponent);
    }
    public static ItemSettleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSettleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check runs on the new root.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_settle, null, false), bindingComponent);
    }
    public static ItemSettleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSettleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal means a root with no tag throws this RuntimeException rather
        // than a NullPointerException.
        if (!"layout/item_settle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSettleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag bits:
        0x1L: Item
        0x2L: null
        flag mapping end*/
}
