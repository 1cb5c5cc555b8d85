/*
 * Binds the resale posting screen to a click listener, a ResaleInfo item and an isKnown flag.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed: item fields feed the icon, title,
 * price, time and bonus texts, isKnown shows or hides one container, and a single wrapper puts the
 * listener on four buttons. inflate and bind create the binding and require the root view to carry
 * this layout's tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;

public class ActivityResalePostBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all 11 views are located through their binding tags.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView btnAutoResale;
    public final android.widget.TextView btnKnown;
    public final android.widget.TextView btnMore;
    public final android.widget.Button btnSubmit;
    public final android.widget.ImageView imgIcon;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView txtTitle;
    // variables
    private com.gallelix.happybuy.retrofit.user.ResaleInfo mItem;
    private OnClickListenerImpl mOnClickListenerImpl;
    private android.view.View.OnClickListener mListener;
    private boolean mIsKnown;

    public ActivityResalePostBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 11 slots, clears the tag on every bound view, marks the root with this binding,
        // and calls invalidateAll so the first pass computes everything.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAutoResale = (android.widget.TextView) bindings[10];
        this.btnAutoResale.setTag(null);
        this.btnKnown = (android.widget.TextView) bindings[3];
        this.btnKnown.setTag(null);
        this.btnMore = (android.widget.TextView) bindings[2];
        this.btnMore.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[9];
        this.btnSubmit.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[4];
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[5];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which is contained in each mask 0xa, 0xc and 0x9, so the next
                // pass rebuilds the texts, the image, the visibility and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still set, including bits left by setters that have not
        // yet been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                return true;
            case 23 :
                setIsKnown((boolean) variable);
                return true;
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.user.ResaleInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * Store, set bit 0x1 under the lock, notify id 40, then request a rebind; setting several
     * variables in a row still produces one later pass.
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
    /**
     * Bit 0x2 only opens the 0xa group, so a new item never touches the listeners or the isKnown
     * container.
     */
    public void setItem(com.gallelix.happybuy.retrofit.user.ResaleInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.ResaleInfo getItem() {
        return mItem;
    }
    /**
     * Bit 0x4 only opens the 0xc group, which controls mboundView1.
     */
    public void setIsKnown(boolean isKnown) {
        this.mIsKnown = isKnown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemToTime = null;
        java.lang.String itemPriceString = null;
        java.lang.String itemGpic = null;
        int isKnownViewGONEViewVISIBLE = 0;
        java.lang.String mboundView8AndroidStringResaleBonusItemBonus = null;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerImpl = null;
        com.gallelix.happybuy.retrofit.user.ResaleInfo item = mItem;
        boolean isKnown = mIsKnown;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String itemGname = null;
        float itemPrice = 0.0f;
        int itemBonus = 0;

        // With a null item the strings stay null and price and bonus stay 0. Example: a price of
        // 12.5 becomes "12.5" followed by the currency suffix, 3 becomes "3.0", and a null item
        // gives "0.0". The bonus is formatted into the resale_bonus string resource.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.toTime()
                    itemToTime = item.toTime();
                    // read item.price
                    itemPrice = item.price;
                    // read item.gpic
                    itemGpic = item.gpic;
                    // read item.gname
                    itemGname = item.gname;
                    // read item.bonus
                    itemBonus = item.bonus;
                }

                // read Float.toString(item.price) + "元"
                itemPriceString = java.lang.Float.toString(itemPrice) + "元";
                // read @string/resale_bonus
                mboundView8AndroidStringResaleBonusItemBonus = mboundView8.getResources().getString(R.string.resale_bonus, itemBonus);
        }
        // isKnown=true hides mboundView1 (GONE) and false shows it; bits 0x10 and 0x20 only record
        // the branch in the local copy.
        if ((dirtyFlags & 0xcL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                    if (isKnown) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isKnown ? View.GONE : View.VISIBLE
                isKnownViewGONEViewVISIBLE = ((isKnown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null listener leaves the local null, so the four buttons below have their click
        // listener cleared.
        if ((dirtyFlags & 0x9L) != 0) {
                if((listener) != (null)) {
                    if (mOnClickListenerImpl == null) {
                        mOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    listenerAndroidViewViewOnClickListenerImpl = mOnClickListenerImpl.setValue(listener);
                }
        }

        // All four buttons share one wrapper, so one listener must tell the buttons apart itself.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnAutoResale.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
            this.btnKnown.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
            this.btnMore.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
            this.btnSubmit.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
        }
        // Runs on an item change or a full invalidate. loadImage and html receive null when the
        // item or the value is null, and the TextViews get null text.
        if ((dirtyFlags & 0xaL) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemToTime);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mboundView8, mboundView8AndroidStringResaleBonusItemBonus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemGname);
        }
        // Skipped when isKnown was not dirty, leaving the last visibility unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(isKnownViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener and otherwise this same instance, so a new listener
         * reuses the wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the listener stored most recently.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listener
        0x2L: item
        0x4L: isKnown
        0x8L: invalidate all
        0x10L: isKnown ? View.GONE : View.VISIBLE (false branch)
        0x20L: isKnown ? View.GONE : View.VISIBLE (true branch)
    flag mapping end*/
    public static ActivityResalePostBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResalePostBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through bind to check its tag.
        return bind(inflater.inflate(R.layout.activity_resale_post, null, false), bindingComponent);
    }
    public static ActivityResalePostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResalePostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil.
        return android.databinding.DataBindingUtil.<ActivityResalePostBinding>inflate(inflater, R.layout.activity_resale_post, root, attachToRoot, bindingComponent);
    }
    public static ActivityResalePostBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResalePostBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout, with a RuntimeException that
        // includes the tag found.
        if (!"layout/activity_resale_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResalePostBinding(bindingComponent, view);
    }
}
