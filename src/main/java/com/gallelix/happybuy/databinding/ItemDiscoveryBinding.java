/*
 * Binds one discovery entry to a Discovery model, filling an icon, a name, a description and a
 * flag label that shows only for new entries. The constructor collects the five views, and setItem
 * stores the model and raises bit 0x1 in mDirtyFlags. The later rebind pass in executeBindings
 * reads every field and writes every view at once. Each access to mDirtyFlags is inside
 * synchronized(this), so a setter on another thread can't slip between the pass's copy of the
 * flags and their reset. The static inflate and bind factories create instances only after
 * checking the root's layout tag.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.retrofit.main.Discovery;

public class ItemDiscoveryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgIcon;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView txtDesc;
    public final android.widget.TextView txtFlag;
    public final android.widget.TextView txtName;
    // variables
    private Discovery mItem;

    public ItemDiscoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots in the five-entry array: 0 the root layout, 1 the icon, 2 the name, 3 the
        // description and 4 the flag label. Their tags are cleared once the views are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc = (android.widget.TextView) bindings[3];
        this.txtDesc.setTag(null);
        this.txtFlag = (android.widget.TextView) bindings[4];
        this.txtFlag.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // or the item bit triggers a rewrite of all four views.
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
                    // Id 36 is the only variable handled. Other ids return false, and a
                    // non-Discovery value fails the cast.
                    setItem((Discovery) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setItem(Discovery Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending refresh bit, and requestRebind defers the actual view update to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Discovery getItem() {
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
            // Copy-then-clear under the lock means a change made during the pass raises a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIcon = null;
        int itemIsNewTxtFlagAndroidViewViewGONETxtFlagAndroidViewViewVISIBLE = 0;
        java.lang.String itemDesc = null;
        java.lang.String itemName = null;
        com.gallelix.happybuy.retrofit.main.Discovery item = mItem;
        boolean itemIsNew = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves icon, name and description null and isNew false, so the flag
                // label is hidden.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.icon;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.name
                    itemName = item.name;
                    // read item.isNew
                    itemIsNew = item.isNew;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsNew) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read item.isNew ? View.VISIBLE : View.GONE
                    itemIsNewTxtFlagAndroidViewViewGONETxtFlagAndroidViewViewVISIBLE = ((itemIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: isNew true and name A give txtFlag VISIBLE and txtName A. Only the
        // flag's visibility is set here, never its text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, itemDesc);
            this.txtFlag.setVisibility(itemIsNewTxtFlagAndroidViewViewGONETxtFlagAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isNew ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isNew ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static ItemDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which attaches the row to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemDiscoveryBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_discovery, root, attachToRoot, bindingComponent);
    }
    public static ItemDiscoveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then calls bind so the layout tag is still checked.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_discovery, null, false), bindingComponent);
    }
    public static ItemDiscoveryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker string is rejected with a RuntimeException
        // before any binding object is built.
        if (!"layout/item_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscoveryBinding(bindingComponent, view);
    }
}
