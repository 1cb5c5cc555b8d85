/*
 * Connects a toolbar layout's search image to a click listener. A caller gets the binding from
 * inflate or bind and hands over a listener through setListener or setVariable. Each setter marks
 * a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * under the object lock. When the listener bit or the full-refresh bit is set, it attaches the
 * listener to btnSearch through a reused OnClickListenerImpl.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gallelix.happybuy.R;

public class HeaderMainIndexToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    private final FrameLayout mboundView0;
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 marks a changed listener and 0x2 a full refresh; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1;

    public HeaderMainIndexToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the two bound views by index: 0 is the root frame and 1 is the search image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnSearch = (ImageView) bindings[1];
        this.btnSearch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x2 alone already meets the 0x3 mask that
            // executeBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means bits set by another thread during this
        // pass stay in mDirtyFlags for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl listenerGetListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;

        // Example: setListener alone leaves 0x1 and a fresh binding leaves 0x2; either meets mask
        // 0x3, so the listener is reapplied, while a value of 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                // the wrapper is cached and reused across rebinds
                if (mAndroidViewViewOnClickListener == null) {
                    mAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerGetListenerAndroidViewViewOnClickListener = mAndroidViewViewOnClickListener.setValue(listener);
            }
            // With a null listener the local stays null, so the button's click listener is
            // removed.
            this.btnSearch.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
        }
    }
    @Nullable
    public static HeaderMainIndexToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HeaderMainIndexToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderMainIndexToolbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.header_main_index_toolbar, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HeaderMainIndexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HeaderMainIndexToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.header_main_index_toolbar, null, false), bindingComponent);
    }
    @Nullable
    public static HeaderMainIndexToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HeaderMainIndexToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag; any other tag, or none, throws.
        if (!"layout/header_main_index_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMainIndexToolbarBinding(bindingComponent, view);
    }

    /**
     * One instance per binding forwards clicks to whichever listener setValue last stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so the result can go straight into
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
