/*
 * Binds one fund record row to a FundRecord. It shows the title as HTML, the datetime as plain
 * text and the amount formatted through a string resource. The constructor collects the four
 * views, and setItem stores the record and raises bit 0x1 of mDirtyFlags. executeBindings later
 * reads the three fields and writes all three text views in one pass. mDirtyFlags is read and
 * reset only within synchronized(this), so a setItem during a pass schedules another pass instead
 * of being lost. Instances come from the inflate and bind factories once the root's layout tag
 * matches.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.user.FundRecord;

public class ItemFundRecordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone. The four slots come from binding tags: 0 the root, 1 the
     * title, 2 the datetime and 3 the amount.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView txtAmount;
    public final android.widget.TextView txtTitle;
    // variables
    private FundRecord mItem;

    public ItemFundRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each tag only served to locate its view and is cleared once the view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtAmount = (android.widget.TextView) bindings[3];
        this.txtAmount.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[1];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. The mask 0x3 in executeBindings makes it
                // rewrite all three text views.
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
                    // Id 36 is the only variable accepted. Other ids return false, and a
                    // non-FundRecord value fails the cast.
                    setItem((FundRecord) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setItem(FundRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending refresh bit. The views are updated later by executeBindings, not
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public FundRecord getItem() {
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
            // Copy-then-clear under the lock keeps a change made during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.happybuy.retrofit.user.FundRecord item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDatetime = null;
        float itemAmount = 0.0f;
        java.lang.String txtAmountResourcesGetStringRechargeAmountItemAmountTxtAmountAndroidStringRechargeAmountItemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and datetime stay null and the amount stays 0.0f. The
                // amount string is still built, so the row shows recharge_amount formatted with
                // 0.0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.datetime
                    itemDatetime = item.datetime;
                    // read item.amount
                    itemAmount = item.amount;
                }


                    // read txtAmount.getResources().getString(R.string.recharge_amount, item.amount)
                    txtAmountResourcesGetStringRechargeAmountItemAmountTxtAmountAndroidStringRechargeAmountItemAmount = txtAmount.getResources().getString(R.string.recharge_amount, itemAmount);
        }
        // The amount text comes from txtAmount's own resources, with the float passed as the
        // format argument. For example, amount 12.5f yields getString(R.string.recharge_amount,
        // 12.5f).
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, txtAmountResourcesGetStringRechargeAmountItemAmountTxtAmountAndroidStringRechargeAmountItemAmount);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemFundRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFundRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFundRecordBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_fund_record, root, attachToRoot, bindingComponent);
    }
    public static ItemFundRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFundRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then calls bind, which checks the root's tag before building
        // the binding.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_fund_record, null, false), bindingComponent);
    }
    public static ItemFundRecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFundRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker string is rejected with a RuntimeException,
        // so a view from another layout can't be wrapped.
        if (!"layout/item_fund_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFundRecordBinding(bindingComponent, view);
    }
}
