/*
 * Routes every click in the dialog_share layout to one listener. The constructor maps six views: a
 * root LinearLayout, an ImageView and four IconTextButtons. It clears their tags and queues a full
 * pass through invalidateAll. setListener records the listener, sets bit 0x1 and requests a
 * rebind. executeBindings consumes the flags under the lock and, on either bit, attaches one
 * reused OnClickListenerImpl to btnClose and the four IconTextButtons, or null if no listener is
 * set. The static inflate and bind methods create instances, and bind checks the root tag first.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

public class DialogShareBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null here means there are no included layouts and no id lookups, so all six slots come from
     * tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView btnClose;
    public final ezy.widget.view.IconTextButton btnFriend;
    public final ezy.widget.view.IconTextButton btnQq;
    public final ezy.widget.view.IconTextButton btnQzone;
    public final ezy.widget.view.IconTextButton btnWeixin;
    private final android.widget.LinearLayout rootView;
    // variables
    private android.view.View.OnClickListener mListener;
    // listeners
    private DialogShareBinding.OnClickListenerImpl mListenerImpl;
    /**
     * Array length for mapBindings; slot 0 is the root and slots 1 to 5 are the clickable views.
     */
    private static final int sBindingTargetNumber = 6;

    /**
     * The -1 start is replaced by 0x2 in the constructor. Later, setListener ORs in 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, sBindingTargetNumber, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[1];
        this.btnClose.setTag(null);
        this.btnFriend = (ezy.widget.view.IconTextButton) bindings[3];
        this.btnFriend.setTag(null);
        this.btnQq = (ezy.widget.view.IconTextButton) bindings[4];
        this.btnQq.setTag(null);
        this.btnQzone = (ezy.widget.view.IconTextButton) bindings[5];
        this.btnQzone.setTag(null);
        this.btnWeixin = (ezy.widget.view.IconTextButton) bindings[2];
        this.btnWeixin.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 40 :
                    setListener((android.view.View.OnClickListener) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Storing null is allowed and leads to all five views losing their click listener on the next
     * pass.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock means a setListener call made while this pass runs
        // leaves 0x1 set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        DialogShareBinding.OnClickListenerImpl ListenerOnClick = null;

        // Example: on the first pass with listener l already set, the flags are 0x3 and l is
        // wrapped once. Later passes call setValue on the same wrapper.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Listener != null) {
                    // wrap the listener in the reused click listener
                    ListenerOnClick = ((mListenerImpl == null) ? (mListenerImpl = new DialogShareBinding.OnClickListenerImpl()) : mListenerImpl).setValue(Listener);
                }
        }
        // All five views share one wrapper, so the listener has to branch on the clicked View to
        // tell close from each share target.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(ListenerOnClick);
            this.btnFriend.setOnClickListener(ListenerOnClick);
            this.btnQq.setOnClickListener(ListenerOnClick);
            this.btnQzone.setOnClickListener(ListenerOnClick);
            this.btnWeixin.setOnClickListener(ListenerOnClick);
        }
    }

    public static DialogShareBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        // When no component is supplied, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        public static DialogShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
             android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<DialogShareBinding>inflate(inflater, com.gallelix.happybuy.R.layout.dialog_share,
        root, attachToRoot, bindingComponent);
  }
    public static DialogShareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
            public static DialogShareBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then verifies the tag through bind.
    return bind(inflater.inflate(com.gallelix.happybuy.R.layout.dialog_share, null, false), bindingComponent);
  }
    public static DialogShareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout raises a RuntimeException here.
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value keeps views from holding a wrapper whose onClick would
         * throw. The single wrapper is retargeted each pass rather than recreated.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
