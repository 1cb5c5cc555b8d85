/*
 * Binds the settings layout to two variables: one click listener shared by six views, and a flag
 * for the switch's checked state. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then updates only the views whose bit, or the full-rebind
 * bit, is set. Every view here is found by binding tag, so each has that tag cleared in the
 * constructor, and all inflate overloads and bind reach that constructor.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.gallelix.happybuy.R;

import ezy.widget.view.SettingView;

/**
 * Settings screen. The listener drives every row and the logout button; isAutoResaleEnabled sets
 * the auto-resale switch (SettingActivity sends the new state itself when it is tapped).
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is reached by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final Switch btnAutoResale;
    public final TextView btnLogout;
    public final SettingView txtAbout;
    public final SettingView txtCheck;
    public final SettingView txtClean;
    public final SettingView txtQuestion;
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mListener;
    /**
     * Defaults to false, so the first pass shows the switch unchecked unless the flag is set
     * before that pass runs.
     */
    private boolean mIsAutoResaleEnabled;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six tagged views at 1 to 6. Each cast below must
        // match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAutoResale = (Switch) bindings[1];
        this.btnAutoResale.setTag(null);
        this.btnLogout = (TextView) bindings[6];
        this.btnLogout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAbout = (SettingView) bindings[5];
        this.txtAbout.setTag(null);
        this.txtCheck = (SettingView) bindings[3];
        this.txtCheck.setTag(null);
        this.txtClean = (SettingView) bindings[2];
        this.txtClean.setTag(null);
        this.txtQuestion = (SettingView) bindings[4];
        this.txtQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 listener, 0x2 isAutoResaleEnabled, 0x4 everything.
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
        switch (variableId) {
            // The same id is passed to notifyPropertyChanged in setListener; a non-listener object
            // fails the cast.
            case 40 :
                setListener((View.OnClickListener) variable);
                return true;
            case 18 :
                // Unboxes the argument. A Boolean works, a null object throws a
                // NullPointerException, and any other type throws a ClassCastException.
                setIsAutoResaleEnabled((boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks only bit 0x1, so the next pass rewires the clicks without touching the switch state.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Stores the flag and marks bit 0x2, leaving the listener bit alone so the next pass does not
     * rewire the clicks.
     */
    public void setIsAutoResaleEnabled(boolean IsAutoResaleEnabled) {
        this.mIsAutoResaleEnabled = IsAutoResaleEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public boolean getIsAutoResaleEnabled() {
        return mIsAutoResaleEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Both values are read once here and used for the rest of the pass.
        boolean isAutoResaleEnabled = mIsAutoResaleEnabled;
        // 0x5 is the listener bit plus the full-rebind bit. The switch also gets the listener, so
        // a tap both toggles it and reports the click.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnAutoResale.setOnClickListener(listener);
            this.btnLogout.setOnClickListener(listener);
            this.txtAbout.setOnClickListener(listener);
            this.txtCheck.setOnClickListener(listener);
            this.txtClean.setOnClickListener(listener);
            this.txtQuestion.setOnClickListener(listener);
        }
        // 0x6 is the flag bit plus the full-rebind bit. Example: after
        // setIsAutoResaleEnabled(true) the flags are 0x2; 0x2 & 0x5 is 0, so no listener is reset,
        // and 0x2 & 0x6 is 2, so the switch is set to checked. The adapter calls setChecked only
        // when the switch does not already show that state.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btnAutoResale, isAutoResaleEnabled);
        }
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind checks the root's tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }

    public static ActivitySettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            // A null tag also reaches here, since equals on the literal returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
