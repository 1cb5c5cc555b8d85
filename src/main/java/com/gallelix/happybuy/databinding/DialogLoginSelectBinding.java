/*
 * Binds the dialog_login_select layout's views to one shared click listener. The constructor maps
 * the four views, clears their tags and calls invalidateAll, so a first pass is queued even before
 * any listener is given. setListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings then takes the dirty bits under the lock and, if either bit is set, wraps the
 * listener in the reused OnClickListenerImpl and puts it on btnCancel, btnPhone and btnQq. The
 * static inflate and bind methods are the entry points, and bind rejects a view whose tag does not
 * name this layout.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

public class DialogLoginSelectBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: this layout has no included layouts and no views looked up by id, so
     * mapBindings fills the slots from tagged views only.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView btnCancel;
    public final android.widget.FrameLayout btnPhone;
    public final android.widget.FrameLayout btnQq;
    private final android.widget.LinearLayout rootView;
    // variables
    private android.view.View.OnClickListener mListener;
    // listeners
    private DialogLoginSelectBinding.OnClickListenerImpl mListenerImpl;
    /**
     * Size of the array that mapBindings returns; the constructor reads slots 0 to 3.
     */
    private static final int sBindingTargetNumber = 4;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 at
     * once. Bit 0x1 marks a new listener and 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    public DialogLoginSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, sBindingTargetNumber, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.TextView) bindings[3];
        this.btnCancel.setTag(null);
        this.btnPhone = (android.widget.FrameLayout) bindings[1];
        this.btnPhone.setTag(null);
        this.btnQq = (android.widget.FrameLayout) bindings[2];
        this.btnQq.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only 0x2 instead of OR-ing it in. That is enough because executeBindings masks with
     * 0x3 and treats either bit the same.
     */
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
     * The field is written before the flag is set, so the pass that consumes the flag reads the
     * new value. Passing null removes the listener from all three buttons on the next pass.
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
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        DialogLoginSelectBinding.OnClickListenerImpl ListenerOnClick = null;

        // Example: after setListener(l), dirtyFlags is 0x1, or 0x3 if the first pass has not run
        // yet, and l is wrapped. With a null listener, ListenerOnClick stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Listener != null) {
                    // wrap the listener in the reused click listener
                    ListenerOnClick = ((mListenerImpl == null) ? (mListenerImpl = new DialogLoginSelectBinding.OnClickListenerImpl()) : mListenerImpl).setValue(Listener);
                }
        }
        // All three buttons get the same wrapper, so the one listener must tell clicks apart by
        // the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(ListenerOnClick);
            this.btnPhone.setOnClickListener(ListenerOnClick);
            this.btnQq.setOnClickListener(ListenerOnClick);
        }
    }

    public static DialogLoginSelectBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
        public static DialogLoginSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
             android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<DialogLoginSelectBinding>inflate(inflater, com.gallelix.happybuy.R.layout.dialog_login_select,
        root, attachToRoot, bindingComponent);
  }
    public static DialogLoginSelectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
            public static DialogLoginSelectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and lets bind check the root tag.
    return bind(inflater.inflate(com.gallelix.happybuy.R.layout.dialog_login_select, null, false), bindingComponent);
  }
    public static DialogLoginSelectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLoginSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view did not come from this layout's root, for example a view inflated
        // from a different layout.
        if (!"layout/dialog_login_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLoginSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the buttons get no listener instead of a wrapper whose
         * onClick would dereference null. The same instance is reused on each pass and its target
         * is replaced in place.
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
