/*
 * Binds the activity_account_register layout with no variables: the constructor maps its five
 * views to slots 1 to 5 of the mapBindings array and the root to slot 0. The binding passes only
 * clear the dirty flag, since no view value comes from data.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.happybuy.R;

public class ActivityAccountRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each listed view is found by its id; only the root at slot 0 is outside this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_phone, 1);
        sViewsWithIds.put(R.id.txt_code, 2);
        sViewsWithIds.put(R.id.btn_send_code, 3);
        sViewsWithIds.put(R.id.txt_password, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    // views
    public final android.widget.TextView btnSendCode;
    public final android.widget.Button btnSubmit;
    private final android.widget.LinearLayout mboundView0;
    public final ezy.widget.view.LabelEditText txtCode;
    public final ezy.widget.view.LabelEditText txtPassword;
    public final ezy.widget.view.LabelEditText txtPhone;
    // dirty flag (0x1L: invalidate all)
    private long mDirtyFlags = -1;

    public ActivityAccountRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0 plus five views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSendCode = (android.widget.TextView) bindings[3];
        this.btnSubmit = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCode = (ezy.widget.view.LabelEditText) bindings[2];
        this.txtPassword = (ezy.widget.view.LabelEditText) bindings[4];
        this.txtPhone = (ezy.widget.view.LabelEditText) bindings[1];
        // Ties this binding to the root view before invalidateAll requests the first, empty pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only dirty state this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id, with any value, is rejected with false and nothing is
        // stored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole pass: hasPendingBindings turns false, and the views
            // keep whatever the layout or caller set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityAccountRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAccountRegisterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.happybuy.R.layout.activity_account_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountRegisterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, so the root tag check applies.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.activity_account_register, null, false), bindingComponent);
    }
    public static ActivityAccountRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountRegisterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not this layout's, untagged views included, with
        // RuntimeException.
        if (!"layout/activity_account_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountRegisterBinding(bindingComponent, view);
    }
}
