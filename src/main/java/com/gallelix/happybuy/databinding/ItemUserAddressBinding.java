/*
 * Binds one Address to a RelativeLayout row with four public TextViews for name, mobile, a default
 * marker and the full address. The marker is shown only when isDefault is true. The address line
 * joins item.pca() and item.address with a space. setItem and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the item once and updates all four views together. The static inflate and bind
 * methods build instances, and bind checks the root tag before calling the constructor.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.happybuy.retrofit.user.Address;

public class ItemUserAddressBinding extends ViewDataBinding {

    private final RelativeLayout mboundView0;
    /**
     * These TextViews are public for direct access by callers, but each is overwritten from the
     * item on every binding pass.
     */
    public final TextView txtAddress;
    public final TextView txtDefault;
    public final TextView txtMobile;
    public final TextView txtName;
    private Address mItem;

    public ItemUserAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the views of item_user_address by index: 0 root, 1 name, 2 mobile, 3
        // default marker, 4 address.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress = (TextView) bindings[4];
        this.txtAddress.setTag(null);
        this.txtDefault = (TextView) bindings[3];
        this.txtDefault.setTag(null);
        this.txtMobile = (TextView) bindings[2];
        this.txtMobile.setTag(null);
        this.txtName = (TextView) bindings[1];
        this.txtName.setTag(null);
        setRootTag(root);
        // Forces a first pass with no item, which hides the default marker and sets the address
        // text to "null null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x2 in place of the all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the constructor's 0x2, means a pass is still owed.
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
            // Only variable id 36 maps to setItem; other ids return false, and a non-Address value
            // fails the cast.
            case 36:
                setItem((Address) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Address Item) {
        // The item is written before the bit so a pass that sees the bit reads it.
        this.mItem = Item;
        synchronized (this) {
            // OR keeps any pending full rebind; after construction the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Address getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Address fields are not observed; editing them in place shows nothing until setItem or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setItem during the pass set bits for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMobile = null;
        boolean itemIsDefault = false;
        int txtDefaultAndroidVisibilityItemIsDefaultViewVISIBLEViewGONE = 0;
        java.lang.String txtAddressAndroidStringIndicatorItemPcaItemAddress = null;
        java.lang.String itemPca = null;
        com.gallelix.happybuy.retrofit.user.Address item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAddress = null;

        // Mask 0x3 matches a new item (0x1) or a full invalidate (0x2); either way every view is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item, mobile, name, pca and address stay null and isDefault stays false.
            if (item != null) {
                // read item.mobile
                itemMobile = item.mobile;
                // read item.isDefault
                itemIsDefault = item.isDefault;
                // read item.address
                itemAddress = item.address;
                // read item.pca()
                itemPca = item.pca();
                // read item.name
                itemName = item.name;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsDefault) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read item.isDefault ? View.VISIBLE : View.GONE
            txtDefaultAndroidVisibilityItemIsDefaultViewVISIBLEViewGONE = ((itemIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read item.pca() + " " + item.address
            txtAddressAndroidStringIndicatorItemPcaItemAddress = itemPca + " " + itemAddress;
        }
        // All four views are written under the same mask, so they always reflect one item.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, txtAddressAndroidStringIndicatorItemPcaItemAddress);
            this.txtDefault.setVisibility(txtDefaultAndroidVisibilityItemIsDefaultViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, itemMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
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
    public static ItemUserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserAddressBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_user_address, root, attachToRoot, bindingComponent);
    }
    public static ItemUserAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check covers the new root.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_user_address, null, false), bindingComponent);
    }
    public static ItemUserAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal sends a root with a null tag to this RuntimeException instead
        // of a NullPointerException.
        if (!"layout/item_user_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag bits:
        0x1L: Item
        0x2L: null
        0x4L: item.isDefault ? View.VISIBLE : View.GONE (false branch)
        0x8L: item.isDefault ? View.VISIBLE : View.GONE (true branch)
        flag mapping end*/
}
