/*
 * Links the token-entry dialog's close button to a click listener that can be swapped. setListener
 * stores the listener, sets bit 0x1 and requests a rebind. executeBindings then wraps the listener
 * in the reusable OnClickListenerImpl and installs it. Bit 0x2 means a full rebind, and
 * mDirtyFlags is read and written under the instance lock by the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;

/**
 * Binds the token input dialog: the horoscope spinner, the token field and the submit button are
 * found by id (the dialog's validator drives submit); only the close button takes the listener.
 */
public class DialogTokenInputBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views reached by id. They get no bindings, so the constructor does not clear their
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_horoscope, 2);
        sViewsWithIds.put(R.id.txt_token, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    public final android.widget.ImageView btnClose;
    public final android.widget.Button btnSubmit;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Spinner spHoroscope;
    public final android.widget.EditText txtToken;
    // variables
    private android.view.View.OnClickListener mListener;
    // listeners
    private DialogTokenInputBinding.OnClickListenerImpl mListenerImpl;
    /**
     * Begins with all bits set. The constructor's invalidateAll narrows it to 0x2, so the first
     * executeBindings still applies every binding.
     */
    private long mDirtyFlags = -1;

    public DialogTokenInputBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the close button; 2 to 4 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[1];
        this.btnClose.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spHoroscope = (android.widget.Spinner) bindings[2];
        this.txtToken = (android.widget.EditText) bindings[3];
        setRootTag(root);
        // Schedules the first pass, which installs whatever listener is set by then, or null if
        // none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests it together with the listener
                // bit through the mask 0x3.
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
            // 40 is the id that setListener also reports through notifyPropertyChanged. Any other
            // id returns false, telling the caller the variable is not part of this layout, and a
            // value of another type fails the cast.
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        // The field is written before the bit is set, so the rebind scheduled below reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding, then requests a pass. requestRebind does
        // nothing more while a pass is already pending, so several setter calls share one pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the null check and the install below see the same value.
        android.view.View.OnClickListener Listener = mListener;
        DialogTokenInputBinding.OnClickListenerImpl ListenerOnClick = null;

        // Example: after the constructor the flags are 0x2, and after setListener they include
        // 0x1. Either way 0x3 matches and the close button is updated.
        if ((dirtyFlags & 0x3L) != 0) {
                // The wrapper is created on first use and then retargeted by setValue, so the
                // close button keeps the same listener object across later non-null listener
                // changes.
                if (Listener != null) {
                    // read listener::onClick
                    ListenerOnClick = ((mListenerImpl == null) ? (mListenerImpl = new DialogTokenInputBinding.OnClickListenerImpl()) : mListenerImpl).setValue(Listener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With no listener set, ListenerOnClick is still null here, which removes any click
            // listener from the close button.
            this.btnClose.setOnClickListener(ListenerOnClick);
        }
    }

    public static DialogTokenInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogTokenInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogTokenInputBinding>inflate(inflater, com.gallelix.happybuy.R.layout.dialog_token_input, root, attachToRoot, bindingComponent);
    }
    public static DialogTokenInputBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogTokenInputBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.dialog_token_input, null, false), bindingComponent);
    }
    public static DialogTokenInputBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogTokenInputBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root inflated from any other layout before its children are cast.
        if (!"layout/dialog_token_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTokenInputBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; setValue replaces it in place.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, which clears the click listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null listener, so this forwards to
            // the last non-null listener it installed.
            this.value.onClick(arg0);
        }
    }
}
