/*
 * Shows one successful order result: the item name, a resource-formatted line built from its have
 * and keeps counts, and a period line that appears only when the period is positive. As in the
 * sibling bindings, setItem sets a dirty bit under the object lock and requests a rebind. Here the
 * item bit is 0x1 and the full-refresh bit is 0x4. executeBindings copies and clears those bits,
 * computes the three strings and the period visibility, and writes all of them in one block.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallelix.happybuy.R;

public class ItemOrderOkBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because every bound view is located by tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * txtHave, txtName and txtPeriod are public for direct access by callers. rootLayout is
     * private.
     */
    public final android.widget.TextView txtHave;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtPeriod;
    // variables
    private com.gallelix.happybuy.retrofit.cart.OrderResultItem mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1L so bindings are pending from construction. Bit 0x1 marks a new
     * item and 0x4 a full refresh.
     */
    public ItemOrderOkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the name at 1, the have text at 2 and the period at 3. The
        // casts must follow that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtHave = (android.widget.TextView) bindings[2];
        this.txtHave.setTag(null);
        this.txtName = (android.widget.TextView) bindings[1];
        this.txtName.setTag(null);
        this.txtPeriod = (android.widget.TextView) bindings[3];
        this.txtPeriod.setTag(null);
        // Stores the binding on the root view, then queues the first pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x4, not 0x2. The mask in executeBindings is 0x5 to
                // match.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            case 22 :
                // isFirst is accepted but not bound to any view
                return true;
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.cart.OrderResultItem) variable);
                return true;
        }
        return false;
    }



    public void setIsFirst(boolean IsFirst) {
    }
    public boolean getIsFirst() {
        return false;
    }
    /**
     * The field is assigned outside the lock and bit 0x1 is set under it, so a pass in progress
     * either uses this item or leaves the bit for the next rebind.
     */
    public void setItem(com.gallelix.happybuy.retrofit.cart.OrderResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind defers the update, so several setItem calls produce one pass.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.cart.OrderResultItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. Changes to have, keeps, period or name on the same object need
        // another setItem or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set by a setter that runs during
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item.period
        int itemPeriod = 0;
        // field item.have
        int itemHave = 0;
        // field item.keeps
        int itemKeeps = 0;
        // field item
        com.gallelix.happybuy.retrofit.cart.OrderResultItem item = mItem;
        // field item.period>0
        boolean periodPeriod0 = false;
        // field txtHave.getResources().getString(R.string.cart_have_period, item.have, item.keeps)
        java.lang.String txtHaveGetResourcesGetStringRStringCart_have_periodItemHaveItemKeeps = null;
        // field item.period>0?View.VISIBLE:View.GONE
        int periodPeriod0ViewVISIBLEViewGONE = 0;
        // field item.name
        java.lang.String itemName = null;
        // field $"商品期号："
        java.lang.String PeriodItemPeriod = null;

        // Mask 0x5 fires on either the item bit 0x1 or the refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves have, keeps and period at 0 and name null. The resource string is
            // then formatted with 0 and 0, and the period line is hidden.
            if (item != null) {
                // read item.have
                itemHave = item.have;
                // read item.keeps
                itemKeeps = item.keeps;
                // read item.period
                itemPeriod = item.period;
                // read item.name
                itemName = item.name;
            }


            // read txtHave.getResources().getString(R.string.cart_have_period, item.have, item.keeps)
            txtHaveGetResourcesGetStringRStringCart_have_periodItemHaveItemKeeps = txtHave.getResources().getString(R.string.cart_have_period, itemHave, itemKeeps);
            // read item.period>0
            periodPeriod0 = (itemPeriod) > (0);
            // read $"商品期号："
            PeriodItemPeriod = "商品期号：" + itemPeriod;
        // Bits 0x10 and 0x8 record which branch of the visibility choice was taken, in the local
        // copy only. The later check tests 0x5, so these bits do not change which views are
        // written.
        if((dirtyFlags & 0x5L) != 0) {
            if(periodPeriod0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read item.period>0?View.VISIBLE:View.GONE
                periodPeriod0ViewVISIBLEViewGONE = ((periodPeriod0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The formatted have/keeps string goes through CustomBindingAdapter.html rather than
            // plain setText. The arguments are passed in the order have, then keeps, so a have of
            // 3 and keeps of 7 fill the format's first and second placeholders.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtHave, txtHaveGetResourcesGetStringRStringCart_have_periodItemHaveItemKeeps);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
            // The period text is always set, even when it is hidden. Period 5 shows "商品期号：5"
            // visibly, while period 0 or a negative value sets the text but uses GONE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, PeriodItemPeriod);
            // GONE, not INVISIBLE, so the period line takes no space when the period is not
            // positive.
            this.txtPeriod.setVisibility(periodPeriod0ViewVISIBLEViewGONE);
        }
    }
    public static ItemOrderOkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderOkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemOrderOkBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_order_ok, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderOkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderOkBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_order_ok, null, false), bindingComponent);
    }
    public static ItemOrderOkBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderOkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly "layout/item_order_ok_0" causes a RuntimeException
        // that names the tag found.
        if (!"layout/item_order_ok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderOkBinding(bindingComponent, view);
    }
}
