/*
 * Shows one OrderResultItem's name and its have count in the dialog_order_item_codes layout.
 * setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags, then reads name and have from the item. It formats have into the
 * cashier_pay_dialog_have string for CustomBindingAdapter.html on txtHave and passes the name
 * straight to txtName. txtTags is found by id and only exposed to callers; nothing here binds it.
 * The inflate and bind methods build the binding, and bind refuses a view whose tag does not match
 * this layout.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;

public class DialogOrderItemCodesBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers txt_tags for slot 3, which is how mapBindings finds txtTags. The other views are
     * found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_tags, 3);
    }
    // views
    private final android.widget.LinearLayout rootView;
    private final android.widget.TextView txtHave;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtTags;
    // variables
    private com.gallelix.happybuy.retrofit.cart.OrderResultItem mItem;
    /**
     * Slots 0 to 3 of the mapped array are read in the constructor.
     */
    private static final int sBindingTargetNumber = 4;

    /**
     * All bits start set, then invalidateAll narrows this to 0x2. Bit 0x1 marks a new item.
     */
    private long mDirtyFlags = -1;

    public DialogOrderItemCodesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, sBindingTargetNumber, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.txtHave = (android.widget.TextView) bindings[2];
        this.txtHave.setTag(null);
        this.txtName = (android.widget.TextView) bindings[1];
        this.txtName.setTag(null);
        // This is the one view whose tag is not cleared, because it was matched by id.
        this.txtTags = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                    setItem((com.gallelix.happybuy.retrofit.cart.OrderResultItem) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Only the reference is stored. Later changes inside the same item are not seen until setItem
     * or invalidateAll runs again.
     */
    public void setItem(com.gallelix.happybuy.retrofit.cart.OrderResultItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.cart.OrderResultItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock so a concurrent setItem keeps its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.happybuy.retrofit.cart.OrderResultItem Item = mItem;
        java.lang.String javaLangStringGetResourcesGetStringTxtHaveAndroidStringCashierPayDialogHaveItemHave = null;
        int itemHave = 0;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemHave stays 0 and itemName stays null. txtHave then still
                // shows the string formatted with 0, and txtName receives null.
                if (Item != null) {
                    // read item.have
                    itemHave = Item.have;
                    // read item.name
                    itemName = Item.name;
                }


                // read com.gallelix.happybuy.R.string.cashier_pay_dialog_have
                javaLangStringGetResourcesGetStringTxtHaveAndroidStringCashierPayDialogHaveItemHave = txtHave.getResources().getString(R.string.cashier_pay_dialog_have, itemHave);
        }
        // Both texts are rewritten whenever either bit is set, even if only the item reference
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtHave, javaLangStringGetResourcesGetStringTxtHaveAndroidStringCashierPayDialogHaveItemHave);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
        }
    }

    public static DialogOrderItemCodesBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        public static DialogOrderItemCodesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
             android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<DialogOrderItemCodesBinding>inflate(inflater, com.gallelix.happybuy.R.layout.dialog_order_item_codes,
        root, attachToRoot, bindingComponent);
  }
    public static DialogOrderItemCodesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
            public static DialogOrderItemCodesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.gallelix.happybuy.R.layout.dialog_order_item_codes, null, false), bindingComponent);
  }
    public static DialogOrderItemCodesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogOrderItemCodesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout's root, such as one from another layout.
        if (!"layout/dialog_order_item_codes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogOrderItemCodesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
