/*
 * Connects one category row to a Kind model, showing its icon and its name. The constructor finds
 * the frame, image and text views. setItem stores the model and marks it dirty, and
 * executeBindings later copies the icon and name into the views. Pending work lives in
 * mDirtyFlags, which is only read or written inside synchronized(this), so a setter on one thread
 * and a rebind pass on another don't drop a change. Instances come from the static inflate and
 * bind factories, and every path reaches the constructor only after the root's layout tag is
 * checked.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.retrofit.main.Kind;

public class ItemCategoryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone;
     * mapBindings finds only the three tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgType;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView txtType;
    // variables
    private Kind mItem;

    public ItemCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns a three-slot array indexed by binding slot: 0 is the root frame, 1
        // the icon and 2 the name text. Each tag only served to locate its view, so it is cleared
        // once the view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgType = (android.widget.ImageView) bindings[1];
        this.imgType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtType = (android.widget.TextView) bindings[2];
        this.txtType.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setItem is never called, which leaves the views filled from
        // a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the mask 0x3, so bit
                // 0x2 alone makes it rewrite both views.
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
        boolean variableSet = true;
            switch(variableId) {
                case 36 :
                    // Id 36 is the only variable this row accepts. Any other id returns false so
                    // the caller can tell the value was not taken, and a value of the wrong type
                    // fails the cast with ClassCastException.
                    setItem((Kind) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setItem(Kind Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bit already pending. The views are not touched here: requestRebind
            // schedules executeBindings to do that later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Kind getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a setItem that arrives during
            // this pass sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemIcon = null;
        com.gallelix.happybuy.retrofit.main.Kind item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so loadImage gets a null url and the
                // name text is set to null.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.icon;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgType, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCategoryBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_category, root, attachToRoot, bindingComponent);
    }
    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_category, null, false), bindingComponent);
    }
    public static ItemCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryBinding(bindingComponent, view);
    }
}
