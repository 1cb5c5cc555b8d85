/*
 * Wires the dialog_token_add layout's close button and two text buttons to one click listener and
 * gives the text buttons their label and icon. The constructor maps four views, clears their tags
 * and calls invalidateAll. setListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings consumes the flags and, on either bit, installs the reused wrapper on all three
 * views. Only when bit 0x2 is present does it also call CustomBindingAdapter.textIcon on
 * btnPrivate and btnTuhao. inflate and bind are the entry points, and bind rejects a view without
 * this layout's root tag.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

public class DialogTokenAddBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-based lookups; all four slots come from tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView btnClose;
    public final android.widget.TextView btnPrivate;
    public final android.widget.TextView btnTuhao;
    private final android.widget.LinearLayout rootView;
    // variables
    private android.view.View.OnClickListener mListener;
    // listeners
    private DialogTokenAddBinding.OnClickListenerImpl mListenerImpl;
    /**
     * Slot 0 is the root LinearLayout and slots 1 to 3 are the three clickable views.
     */
    private static final int sBindingTargetNumber = 4;

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll. Bit 0x1 then marks a changed
     * listener.
     */
    private long mDirtyFlags = -1;

    public DialogTokenAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, sBindingTargetNumber, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[1];
        this.btnClose.setTag(null);
        this.btnPrivate = (android.widget.TextView) bindings[2];
        this.btnPrivate.setTag(null);
        this.btnTuhao = (android.widget.TextView) bindings[3];
        this.btnTuhao.setTag(null);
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
     * A null listener is allowed and strips the click listener from all three views on the next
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
        // Reading and clearing the flags in one lock keeps bits set by concurrent calls for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        DialogTokenAddBinding.OnClickListenerImpl ListenerOnClick = null;

        // Example: after setListener(l) alone the flags are 0x1, so the wrapper is updated and
        // attached, but the textIcon block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Listener != null) {
                    // wrap the listener in the reused click listener
                    ListenerOnClick = ((mListenerImpl == null) ? (mListenerImpl = new DialogTokenAddBinding.OnClickListenerImpl()) : mListenerImpl).setValue(Listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(ListenerOnClick);
            this.btnPrivate.setOnClickListener(ListenerOnClick);
            this.btnTuhao.setOnClickListener(ListenerOnClick);
        }
        // Runs only on passes that include 0x2, which come from the constructor or an explicit
        // invalidateAll. Each call receives the literal label, a mipmap icon and 22, passed
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.textIcon(this.btnPrivate, " 发起私密夺宝", com.gallelix.happybuy.R.mipmap.ic_lock, 22);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.textIcon(this.btnTuhao, " 发起土豪夺宝", com.gallelix.happybuy.R.mipmap.ic_heart, 22);
        }
    }

    public static DialogTokenAddBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        public static DialogTokenAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
             android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<DialogTokenAddBinding>inflate(inflater, com.gallelix.happybuy.R.layout.dialog_token_add,
        root, attachToRoot, bindingComponent);
  }
    public static DialogTokenAddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
            public static DialogTokenAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then checks the tag in bind.
    return bind(inflater.inflate(com.gallelix.happybuy.R.layout.dialog_token_add, null, false), bindingComponent);
  }
    public static DialogTokenAddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogTokenAddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's root tag, for example a view from a
        // different layout.
        if (!"layout/dialog_token_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTokenAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Null yields null so no wrapper with a null target is ever attached. The same instance is
         * reused and retargeted on each pass.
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
