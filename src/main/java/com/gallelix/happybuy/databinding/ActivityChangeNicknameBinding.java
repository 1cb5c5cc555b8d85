/*
 * Binds activity_change_nickname, which has no variables and exposes one EditText reached by id:
 * the constructor maps the root and that field, and the dirty-flag methods track a single bit that
 * executeBindings clears. Static inflate and bind overloads create it, the ones without a
 * component using DataBindingUtil's default.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gallelix.happybuy.R;

/**
 * Declares no variables. UserChangeNicknameActivity fills txtNickname and validates it on Save.
 */
public class ActivityChangeNicknameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The nickname field has no binding expression; it is found by id and lands at index 1.
        sViewsWithIds.put(R.id.txt_nickname, 1);
    }
    // views
    public final EditText txtNickname;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the one bit.
     */
    private long mDirtyFlags = -1;

    public ActivityChangeNicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the count of mapped views: the root at 0 and the nickname field at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Found by id only, so unlike the root it has no binding tag to clear.
        this.txtNickname = (EditText) bindings[1];
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: executeBindings only clears this bit.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change made meanwhile is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id decides which binding DataBindingUtil builds, so this cast holds for
        // activity_change_nickname.
        return (ActivityChangeNicknameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_nickname, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_change_nickname, null, false), bindingComponent);
    }

    public static ActivityChangeNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_change_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeNicknameBinding(bindingComponent, view);
    }
}
