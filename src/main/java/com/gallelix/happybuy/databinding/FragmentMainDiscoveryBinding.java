/*
 * Binds fragment_main_discovery: a LinearLayout root found by its layout tag, and the
 * XRecyclerView with id list, exposed as the public field list. bind checks the root tag and calls
 * the constructor. The constructor maps both views into a two-slot array, links the binding to the
 * root and marks it dirty. executeBindings just clears that mark, because no variable feeds any
 * view.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;

/**
 * Binds the discovery tab: a title bar over the pull-to-refresh list. No variables; the fragment
 * fills the list itself.
 */
public class FragmentMainDiscoveryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the array that mapBindings returns: list lands in slot 1, and
        // the root takes slot 0.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    public final com.jcodecraeer.xrecyclerview.XRecyclerView list;
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMainDiscoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers slot 0 for the root and slot 1, given to list above.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by its tag; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework for a rebind instead of running executeBindings at once, so several
        // invalidations in a row end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMainDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMainDiscoveryBinding>inflate(inflater, com.gallelix.happybuy.R.layout.fragment_main_discovery, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainDiscoveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so no parent's layout params apply; the result then passes
        // through the same tag check as any other view.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.fragment_main_discovery, null, false), bindingComponent);
    }
    public static FragmentMainDiscoveryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainDiscoveryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainDiscoveryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
