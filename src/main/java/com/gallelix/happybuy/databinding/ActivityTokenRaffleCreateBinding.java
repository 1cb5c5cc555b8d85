/*
 * Binds a raffle-creation layout to two variables, a click listener and an isKnown flag, and
 * writes their values into the views. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock and
 * updates only the views tied to the set bits. Bit 0x4 marks a full invalidation and is the only
 * path that writes the fixed text and picker settings. The static inflate and bind methods build
 * an instance from the layout resource or from a view that is already inflated.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.happybuy.R;

public class ActivityTokenRaffleCreateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are read by id rather than by binding tag to their slots in the
     * bindings array: slots 8, 9 and 10.
     */
    private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.lbl_amount, 10);
    }
    // views
    public final android.widget.TextView btnKnown;
    public final android.widget.TextView btnMore;
    public final android.widget.Button btnSubmit;
    public final android.widget.ImageView imgIcon;
    public final android.widget.TextView lblAmount;
    // variables
    private boolean mIsKnown;
    private android.view.View.OnClickListener mListener;
    // listeners
    private OnClickListenerImpl mClickListenerImpl;
    // internal fields
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView5;
    public final com.gallelix.happybuy.ui.widget.NumberPicker npDays;
    public final com.gallelix.happybuy.ui.widget.NumberPicker npHave;
    public final android.widget.TextView txtTitle;

    public ActivityTokenRaffleCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has eleven slots, indices 0 to 10. Each cast below must match the view type at
        // that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnKnown = (android.widget.TextView) bindings[3];
        // Every view located by its binding tag has that tag cleared once it is mapped. imgIcon,
        // lblAmount and txtTitle are found by id and are not cleared.
        this.btnKnown.setTag(null);
        this.btnMore = (android.widget.TextView) bindings[2];
        this.btnMore.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[7];
        this.btnSubmit.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[8];
        this.lblAmount = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.npDays = (com.gallelix.happybuy.ui.widget.NumberPicker) bindings[6];
        this.npDays.setTag(null);
        this.npHave = (com.gallelix.happybuy.ui.widget.NumberPicker) bindings[4];
        this.npHave.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending listener or isKnown bits are replaced
                // by 0x4. Every mask tested in executeBindings (0x5, 0x6, 0x4) includes 0x4, so
                // nothing is skipped.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 40 and 23 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout. A null
        // for id 23 throws NullPointerException when unboxed, and a value of the wrong type throws
        // ClassCastException.
        switch(variableId) {
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 23 :
                setIsKnown((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 triggers only the click-listener block in executeBindings. The lock keeps
            // this OR from racing with the read-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setIsKnown(boolean isKnown) {
        this.mIsKnown = isKnown;
        synchronized(this) {
            // Bit 0x2 drives only the visibility of mboundView1. For example, setIsKnown(true)
            // leaves the flags at 0x2, so executeBindings hides that layout and leaves the
            // listeners and text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public boolean getIsKnown() {
        return mIsKnown;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter that runs during the
            // view updates therefore sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean isKnown = mIsKnown;
        int isKnownViewGONEViewVISIBLE = 0;

        // With a null listener this block is skipped, so the buttons below receive null. Otherwise
        // the single reused wrapper is pointed at the current listener.
        if ((dirtyFlags & 0x5L) != 0 && listener != null) {
                // read listener::onClick
            listenerOnClickAndroidViewViewOnClickListener = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(listener));
        }
        // A true isKnown hides mboundView1 with GONE; false shows it with VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isKnown) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

                // read isKnown ? View.GONE : View.VISIBLE
        isKnownViewGONEViewVISIBLE = ((isKnown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same wrapper is installed on all three buttons, so the listener must tell them apart
        // by the view passed to onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnKnown.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnMore.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(isKnownViewGONEViewVISIBLE);
        }
        // Bit 0x4 is set only by invalidateAll. The fixed text and both picker setups therefore
        // run on the first binding or an explicit full refresh, never after a plain setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "\u6bcf\u4eba\u6b213800\u593a\u5b9d\u5e01");
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.numberPicker(this.npDays, 1, 1, 1, 5);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.numberPicker(this.npHave, 10, 10, 10, 100);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so callers hand views no listener rather than a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so a later setValue on the shared wrapper also redirects
            // clicks on views already wired to it.
            this.value.onClick(arg0);
        }
    }
    public static ActivityTokenRaffleCreateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTokenRaffleCreateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return android.databinding.DataBindingUtil.<ActivityTokenRaffleCreateBinding>inflate(inflater, com.gallelix.happybuy.R.layout.activity_token_raffle_create, root, attachToRoot, bindingComponent);
    }
    public static ActivityTokenRaffleCreateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTokenRaffleCreateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the root is not attached to
        // any container here.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.activity_token_raffle_create, null, false), bindingComponent);
    }
    public static ActivityTokenRaffleCreateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTokenRaffleCreateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout fails here
        // with a RuntimeException instead of a bad cast later.
        if (!"layout/activity_token_raffle_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTokenRaffleCreateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isKnown
        flag 2 (0x4L): null
    flag mapping end*/
}
