/*
 * Binds the income exchange layout to a single float balance. The constructor finds the views and
 * marks everything dirty. Each setBalance call ORs in a dirty bit and schedules a rebind.
 * executeBindings takes and clears the bits under the object lock, and when the balance bit or the
 * invalidate-all bit is set it writes the balance plus a suffix into the balance field. Every
 * static inflate and bind path ends in the constructor, which needs a root view tagged for this
 * layout.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;

public class ActivityIncomeExchangeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id to their slots in the array mapBindings returns;
     * slot 0 (root) and slot 1 (balance) are filled without an entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_amount, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final ezy.widget.view.LabelEditText balance;
    public final ezy.widget.view.LabelEditText txtAmount;
    public final android.widget.TextView btnSubmit;
    // variables
    private float mBalance;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment of construction;
     * bit 0x1 means the balance changed and bit 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1;


    public ActivityIncomeExchangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final android.databinding.ViewDataBinding.IncludedLayouts mIncludes = sIncludes;
        final android.util.SparseIntArray mViewsWithIds = sViewsWithIds;
        // Four slots: 0 root layout, 1 balance, 2 amount field, 3 submit button, matching the
        // indexes stored in sViewsWithIds.
        Object[] mapBindings = mapBindings(bindingComponent, root, 4, mIncludes, mViewsWithIds);
        this.btnSubmit = (android.widget.TextView) mapBindings[3];
        this.rootLayout = (android.widget.LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.balance = (ezy.widget.view.LabelEditText) mapBindings[1];
        this.balance.setTag(null);
        this.txtAmount = (ezy.widget.view.LabelEditText) mapBindings[2];
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit, so the first pass fills
        // the balance field even if setBalance is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 4 :
                // The cast unboxes an Object, so a null value throws NullPointerException and
                // anything other than a Float throws ClassCastException.
                setBalance((float) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBalance(float Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so a pending invalidate-all is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public float getBalance() {
        return mBalance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setter that runs while binding is
            // in progress sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float balance = mBalance;
        java.lang.String balanceJavaLangStringResourcesGetStringRIdStringSharedAppResourceFormats = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // Float concatenation, so 12.5f gives "12.5元" and 100f gives "100.0元".
                    balanceJavaLangStringResourcesGetStringRIdStringSharedAppResourceFormats = balance + "元";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceJavaLangStringResourcesGetStringRIdStringSharedAppResourceFormats);
        }
    }

    public static ActivityIncomeExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityIncomeExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_income_exchange,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityIncomeExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_income_exchange, null, false), bindingComponent);
    }

    public static ActivityIncomeExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, recognised by its layout tag; any other view,
        // including one with no tag, makes bind throw.
        if (!"layout/activity_income_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeExchangeBinding(bindingComponent, view);
    }
}
