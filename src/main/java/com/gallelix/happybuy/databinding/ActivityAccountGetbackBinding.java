/*
 * Binds the activity_account_getback layout: the constructor maps its views into public fields,
 * and one boolean, isStepReset, decides which of two LinearLayout sections is visible.
 * setIsStepReset records the value, marks a dirty bit and requests a rebind; executeBindings later
 * takes and clears the dirty bits under the lock and applies the visibilities. The constructor's
 * invalidateAll sets bit 0x4, so the first pass applies the current value even if setIsStepReset
 * was never called, which gives the false case.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.happybuy.R;

public class ActivityAccountGetbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 3 to 9 of the array mapBindings fills; slots 0 to 2 hold the root and
     * the two sections, which are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_phone, 3);
        sViewsWithIds.put(R.id.txt_code, 4);
        sViewsWithIds.put(R.id.btn_send_code, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.txt_password, 7);
        sViewsWithIds.put(R.id.txt_password_confirm, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    // views
    public final android.widget.Button btnNext;
    public final android.widget.TextView btnSendCode;
    public final android.widget.Button btnSubmit;
    public final android.widget.LinearLayout lytAuth;
    public final android.widget.LinearLayout lytReset;
    private final android.widget.LinearLayout mboundView0;
    public final ezy.widget.view.LabelEditText txtCode;
    public final ezy.widget.view.LabelEditText txtPassword;
    public final ezy.widget.view.LabelEditText txtPasswordConfirm;
    public final ezy.widget.view.LabelEditText txtPhone;
    // variables
    private boolean mIsStepReset;
    // dirty flag (0x1L: listener, 0x2L: isStepReset, 0x4L: invalidate all)
    private long mDirtyFlags = -1;

    public ActivityAccountGetbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count, one more than the highest index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[6];
        this.btnSendCode = (android.widget.TextView) bindings[5];
        this.btnSubmit = (android.widget.Button) bindings[9];
        this.lytAuth = (android.widget.LinearLayout) bindings[1];
        this.lytAuth.setTag(null);
        this.lytReset = (android.widget.LinearLayout) bindings[2];
        this.lytReset.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCode = (ezy.widget.view.LabelEditText) bindings[4];
        this.txtPassword = (ezy.widget.view.LabelEditText) bindings[7];
        this.txtPasswordConfirm = (ezy.widget.view.LabelEditText) bindings[8];
        this.txtPhone = (ezy.widget.view.LabelEditText) bindings[3];
        // Ties this binding to the root view so it can be looked up from it; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to make executeBindings recompute both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is from a setter or invalidateAll until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 33 routes to setIsStepReset and unboxes the value, so a null or non-Boolean argument
        // throws; any id other than 33 or 40 returns false.
        switch(variableId) {
            case 40 :
                // listener: accepted but not bound
                break;
            case 33 :
                setIsStepReset((boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
    }
    public android.view.View.OnClickListener getListener() {
        return null;
    }

    public void setIsStepReset(boolean IsStepReset) {
        this.mIsStepReset = IsStepReset;
        synchronized(this) {
            // Bit 0x2 marks isStepReset as changed; 33 is the same id setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        // The rebind is only requested, so the views change on a later binding pass, not during
        // this call.
        super.requestRebind();
    }
    public boolean getIsStepReset() {
        return mIsStepReset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // sets them again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isStepReset = false;

        // Read on every pass, but only applied when bit 0x2 or 0x4 was set.
        isStepReset = mIsStepReset;

        int lytResetVisibility = 0;
        int lytAuthVisibility = 0;

        // 0x6 combines bit 0x2 (isStepReset changed) and bit 0x4 (invalidate all); with neither
        // set, the pass leaves both sections as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if(isStepReset) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
        }
        if((dirtyFlags & 0x6L) != 0) {

                    // With isStepReset true, lytReset is VISIBLE and lytAuth GONE; with false it
                    // is the other way round.
                    lytResetVisibility = (isStepReset) ? android.view.View.VISIBLE : android.view.View.GONE;
                    lytAuthVisibility = (isStepReset) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.lytAuth.setVisibility(lytAuthVisibility);
            this.lytReset.setVisibility(lytResetVisibility);
        }
    }
    public static ActivityAccountGetbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountGetbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAccountGetbackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.happybuy.R.layout.activity_account_getback, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountGetbackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountGetbackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.activity_account_getback, null, false), bindingComponent);
    }
    public static ActivityAccountGetbackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountGetbackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or binding fails with RuntimeException; a null
        // tag fails too.
        if (!"layout/activity_account_getback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountGetbackBinding(bindingComponent, view);
    }
}
