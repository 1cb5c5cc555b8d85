/*
 * Binds the header_kinds layout to one click listener variable. It looks up the layout's views
 * into typed fields and applies the listener to the all-goods and search views. setListener
 * records the change as a bit in mDirtyFlags and asks the base class for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and reapplies the listener when they
 * call for it. Instances are made through the static inflate and bind factories, and bind only
 * accepts a root view that carries this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;

import ezy.widget.view.AutofitImageView;

public class HeaderKindsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The image and text views have only ids, not binding tags, so this map places them in
        // slots 3 and 4. Slots 0 to 2 go to the tagged root and the two click views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_type, 3);
        sViewsWithIds.put(R.id.txt_type, 4);
    }

    // views
    @NonNull

    public final LinearLayout btnAllGoods;
    @NonNull

    public final TextView btnSearch;
    @NonNull

    public final AutofitImageView imgType;
    @NonNull

    public final TextView txtType;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mListener;
    // listeners
    private HeaderKindsBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    // runtime
    private long mDirtyFlags = -1L;

    public HeaderKindsBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array indexed as read below. Slots 0 to 2 are found by tag and have
        // that tag cleared afterwards. Slots 3 and 4 are found by id and are left as they are.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAllGoods = (LinearLayout) bindings[2];
        this.btnAllGoods.setTag(null);
        this.btnSearch = (TextView) bindings[1];
        this.btnSearch.setTag(null);
        this.imgType = (AutofitImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtType = (TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit. The first executeBindings
        // therefore applies the current listener, still null here, to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, and setListener sets bit 0x1. Both fall inside the
            // 0x3 mask in executeBindings, so either one reapplies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter call or invalidateAll until executeBindings clears the
            // flags.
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
            // Only variable id 40 is accepted; any other id returns false and changes nothing. A
            // value that is not a View.OnClickListener throws ClassCastException at the cast.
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
            // The field is written before the bit is set, so a pass that sees the bit also sees
            // the new listener. Then observers are notified and a rebind is scheduled.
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
        // No observable fields are tracked, so only setListener and invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs after this
            // point sets its bit again and triggers another pass. No change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null listener leaves the local null, so both views get their click listeners
            // cleared. A non-null one is wrapped in a single reused OnClickListenerImpl. For
            // example, setListener(a) and then setListener(b) leaves the same wrapper on both
            // views, now forwarding to b.
            if (listener != null) {
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new HeaderKindsBinding.OnClickListenerImpl();
                }
                androidViewViewOnCli = mAndroidViewViewOnCl.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAllGoods.setOnClickListener(androidViewViewOnCli);
            this.btnSearch.setOnClickListener(androidViewViewOnCli);
        }
    }

    @NonNull
    public static HeaderKindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderKindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_kinds, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderKindsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderKindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.header_kinds, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderKindsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderKindsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException before any view lookup takes
        // place.
        if (!"layout/header_kinds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderKindsBinding(bindingComponent, view);
    }

    /**
     * Forwards each click to the wrapped listener. setValue returns this wrapper, or null when
     * given null, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public HeaderKindsBinding.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
