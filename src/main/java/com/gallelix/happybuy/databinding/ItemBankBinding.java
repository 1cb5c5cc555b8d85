/*
 * Binds one RadioButton row to a Bank item, showing the bank's name as the button text and storing
 * its code as the view tag, from which it can be read back. setItem sets bit 1 and invalidateAll
 * sets bit 2; executeBindings snapshots and clears the bits under the object lock and writes both
 * values when either bit is present.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.cart.Bank;

public class ItemBankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private Bank mItem;
    private final RadioButton radioButton;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks all bits dirty during mapping; invalidateAll below narrows it to bit 2 so the
        // first pass writes the button.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radioButton = (RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 36 is known here; any other id returns false and is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 36:
                setItem((Bank) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks bit 1 and schedules a rebind; the RadioButton changes on the next executeBindings
     * pass.
     */
    public void setItem(Bank Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Bank getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Bank item = this.mItem;
        String itemCode = null;
        // Mask 3 covers the item bit (1) and the full-refresh bit (2); a null item leaves name and
        // code null, so the button text and tag are both set to null.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemName = item.name;
                itemCode = item.code;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The tag slot cleared in the constructor is reused to hold the bank code.
            this.radioButton.setTag(itemCode);
            TextViewBindingAdapter.setText(this.radioButton, itemName);
        }
    }

    public static ItemBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBankBinding) DataBindingUtil.inflate(inflater, R.layout.item_bank, root, attachToRoot, bindingComponent);
    }

    public static ItemBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bank, null, false), bindingComponent);
    }

    public static ItemBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal the item_bank layout marker; otherwise a RuntimeException naming
     * the actual tag is thrown.
     */
    public static ItemBankBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_bank_0".equals(view.getTag())) {
            return new ItemBankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
