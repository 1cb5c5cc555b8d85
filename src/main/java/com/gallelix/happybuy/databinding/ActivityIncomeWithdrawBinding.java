/*
 * Binds the income withdraw layout to a float balance and exposes three input fields and a submit
 * button for the screen to use directly. setBalance ORs in a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then shows the balance with a
 * suffix when the balance bit or the invalidate-all bit is set. A listener variable is accepted,
 * but no view receives it. All inflate and bind overloads reach the constructor through a
 * layout-tag check or through DataBindingUtil.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;

public class ActivityIncomeWithdrawBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_account, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_amount, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final ezy.widget.view.LabelEditText balance;
    /**
     * The account, amount and name fields are public and never written by this class, so reading
     * their input is left to the screen.
     */
    public final ezy.widget.view.LabelEditText txtAccount;
    public final ezy.widget.view.LabelEditText txtAmount;
    public final ezy.widget.view.LabelEditText txtName;
    public final android.widget.TextView btnSubmit;
    // variables
    private float mBalance;
    /**
     * Starts as all ones so the binding reports pending work at once; bit 0x2 marks a balance
     * change and bit 0x4 marks invalidate-all.
     */
    private long mDirtyFlags = -1;


    public ActivityIncomeWithdrawBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final android.databinding.ViewDataBinding.IncludedLayouts mIncludes = sIncludes;
        final android.util.SparseIntArray mViewsWithIds = sViewsWithIds;
        // Six slots: 0 root, 1 balance, 2 account, 3 name, 4 amount, 5 submit button.
        Object[] mapBindings = mapBindings(bindingComponent, root, 6, mIncludes, mViewsWithIds);
        this.btnSubmit = (android.widget.TextView) mapBindings[5];
        this.rootLayout = (android.widget.LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.balance = (ezy.widget.view.LabelEditText) mapBindings[1];
        this.balance.setTag(null);
        this.txtAccount = (ezy.widget.view.LabelEditText) mapBindings[2];
        this.txtAmount = (ezy.widget.view.LabelEditText) mapBindings[4];
        this.txtName = (ezy.widget.view.LabelEditText) mapBindings[3];
        setRootTag(root);
        // Narrows the flags to the invalidate-all bit so the first pass writes the balance text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
                // Unboxing cast: null throws NullPointerException and a non-Float value throws
                // ClassCastException.
                setBalance((float) variable);
                break;
            case 40 :
                // the listener variable is accepted but not bound to any view
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBalance(float Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // Only the balance bit is ORed in, leaving any pending invalidate-all bit intact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public float getBalance() {
        return mBalance;
    }
    /**
     * Keeps nothing, and getListener below always returns null, so a click handler for btnSubmit
     * can only be set on the public field itself.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
    }
    public android.view.View.OnClickListener getListener() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock; bits set by a setter during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        float balance = mBalance;
        java.lang.String balanceJavaLangStringResourcesGetStringRIdStringSharedAppResourceFormats = null;

        // Mask 0x6 combines the balance bit and the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {

                    // A balance of 0f gives "0.0元" and 3.75f gives "3.75元".
                    balanceJavaLangStringResourcesGetStringRIdStringSharedAppResourceFormats = balance + "元";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceJavaLangStringResourcesGetStringRIdStringSharedAppResourceFormats);
        }
    }

    public static ActivityIncomeWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityIncomeWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_income_withdraw,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityIncomeWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes the root through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_income_withdraw, null, false), bindingComponent);
    }

    public static ActivityIncomeWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout, including views with a null tag,
        // by throwing RuntimeException.
        if (!"layout/activity_income_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeWithdrawBinding(bindingComponent, view);
    }
}
