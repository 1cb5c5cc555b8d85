/*
 * Binds the raffle bonus layout to two variables: a click listener for the post button and a
 * boolean that shows or hides qunzhuLayout. Each setter stores its value, ORs in its own dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock, then
 * updates only the views whose bits, or the invalidate-all bit, are set. A lazily created
 * OnClickListenerImpl wraps the listener and is reused across passes, and every inflate and bind
 * path ends in the constructor.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;

public class ActivityRaffleBonusBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.Button btnPost;
    /**
     * Private and driven only by mIsQunzhu in executeBindings; callers change it through
     * setIsQunzhu.
     */
    private final android.widget.FrameLayout qunzhuLayout;
    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabs;
    // variables
    private android.view.View.OnClickListener mListener;
    /**
     * Defaults to false, so the first pass hides qunzhuLayout unless setIsQunzhu(true) comes
     * first.
     */
    private boolean mIsQunzhu;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * All ones at start; bit 0x1 marks the listener, bit 0x2 marks isQunzhu and bit 0x4 marks
     * invalidate-all.
     */
    private long mDirtyFlags = -1;


    public ActivityRaffleBonusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final android.databinding.ViewDataBinding.IncludedLayouts mIncludes = sIncludes;
        final android.util.SparseIntArray mViewsWithIds = sViewsWithIds;
        // Five slots: 0 root, 1 qunzhuLayout, 2 post button, 3 tabs, 4 pager; tabs and pager are
        // found by id and left for the caller.
        Object[] mapBindings = mapBindings(bindingComponent, root, 5, mIncludes, mViewsWithIds);
        this.btnPost = (android.widget.Button) mapBindings[2];
        this.btnPost.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.qunzhuLayout = (android.widget.FrameLayout) mapBindings[1];
        this.qunzhuLayout.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) mapBindings[4];
        this.tabs = (android.support.design.widget.TabLayout) mapBindings[3];
        setRootTag(root);
        // Sets only bit 0x4, which both masks below include, so the first pass sets the click
        // listener and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        switch (variableId) {
            case 40 :
                // A value that is not an OnClickListener throws ClassCastException; null is
                // accepted and removes the button's listener on the next pass.
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 29 :
                // Unboxing cast, so null throws NullPointerException and a non-Boolean throws
                // ClassCastException.
                setIsQunzhu((boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Each setter ORs in only its own bit, so changing the listener leaves the visibility
            // step untouched unless another bit is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setIsQunzhu(boolean IsQunzhu) {
        this.mIsQunzhu = IsQunzhu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public boolean getIsQunzhu() {
        return mIsQunzhu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass schedules
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        boolean isQunzhu = mIsQunzhu;
        int isQunzhuViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener listenerOnPublishAndroidViewViewOnClickListener = null;

        // Mask 0x5 combines the listener bit and the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // When listener is null the local stays null, so btnPost is given a null listener
                // and any earlier one is removed.
                if (listener != null) {
                    listenerOnPublishAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(listener));
                }
        }
        // Mask 0x6 combines the isQunzhu bit and the invalidate-all bit; true gives VISIBLE and
        // false gives GONE, so the hidden layout takes no space.
        if ((dirtyFlags & 0x6L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if(isQunzhu) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read isQunzhu ? View.VISIBLE : View.GONE
                    isQunzhuViewGONEViewVISIBLE = ((isQunzhu) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets the shared wrapper or null on every qualifying pass, even when the wrapper was
            // already attached.
            this.btnPost.setOnClickListener(listenerOnPublishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.qunzhuLayout.setVisibility(isQunzhuViewGONEViewVISIBLE);
        }
    }

    public static ActivityRaffleBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRaffleBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityRaffleBonusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_raffle_bonus, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityRaffleBonusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRaffleBonusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then sends the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_raffle_bonus, null, false), bindingComponent);
    }

    public static ActivityRaffleBonusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRaffleBonusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the tagged root of this layout; any other view makes bind throw
        // RuntimeException.
        if (!"layout/activity_raffle_bonus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRaffleBonusBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this when the target is non-null and null otherwise, so a null listener leaves
         * the button with no listener rather than a wrapper whose onClick would dereference null.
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
