/*
 * Binds the header_main_home_toolbar layout to a single click listener, shared by the search and
 * token views. setListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings later applies the listener to both views, wrapped in a reused forwarding object.
 * The root is a FrameLayout checked by tag in bind before the constructor reads the views.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.happybuy.R;

public class HeaderMainHomeToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view here is found by id alone, so every slot comes from a binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull

    public final ImageView btnSearch;
    @NonNull

    public final TextView btnToken;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    private View.OnClickListener mListener;
    // listeners
    private HeaderMainHomeToolbarBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    // runtime
    private long mDirtyFlags = -1L;

    public HeaderMainHomeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the search image and 2 the token text. All of them have
        // their binding tags cleared once they are read.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSearch = (ImageView) bindings[1];
        this.btnSearch.setTag(null);
        this.btnToken = (TextView) bindings[2];
        this.btnToken.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The fields start at all ones. This call narrows them to the full-rebind bit so the first
        // pass still sets both views' listeners, to null if none has been supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind and bit 0x1 is set by setListener. The mask 0x3 in
            // executeBindings matches either one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. It is true right after construction and
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 40 is the only variable id this binding recognises; other ids return false without
            // side effects.
            case 40:
                setListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        // Writing the field before raising the bit ensures the next executeBindings reads the new
        // listener.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing observable is registered. Rebinds come
        // only from setListener and invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together keeps a concurrent setListener from being
            // lost. Its bit either lands in this snapshot or survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // When the listener is null the local stays null, and both views lose their click
            // handlers in the block below. Otherwise the cached wrapper is created on first use
            // and pointed at the new listener.
            if (listener != null) {
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new HeaderMainHomeToolbarBinding.OnClickListenerImpl();
                }
                androidViewViewOnCli = mAndroidViewViewOnCl.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same object, so the listener receives the clicked View to tell
            // them apart.
            this.btnSearch.setOnClickListener(androidViewViewOnCli);
            this.btnToken.setOnClickListener(androidViewViewOnCli);
        }
    }

    @NonNull
    public static HeaderMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent with DataBindingUtil, which returns the binding for the
        // inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.header_main_home_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainHomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the detached root through the tag check in bind.
        return bind(inflater.inflate(R.layout.header_main_home_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderMainHomeToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainHomeToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws RuntimeException, which puts the tag it found in the
        // message.
        if (!"layout/header_main_home_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMainHomeToolbarBinding(bindingComponent, view);
    }

    /**
     * Delegates onClick to the listener set by setValue. setValue returns null for a null argument
     * so the result can clear a view's listener directly.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public HeaderMainHomeToolbarBinding.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
