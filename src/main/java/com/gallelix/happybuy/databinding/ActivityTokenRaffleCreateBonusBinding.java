/*
 * Binds a bonus-raffle creation layout to four variables: a click listener, an isKnown flag, a
 * need count and a config object whose day and money bounds feed two number pickers. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears the bits under the lock and refreshes only the views tied to them. Bit 0x10 marks a full
 * invalidation and is part of every mask, so the first binding writes every bound view. The static
 * inflate and bind methods create instances from the layout resource or from an inflated view.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.happybuy.R;

public class ActivityTokenRaffleCreateBonusBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at slots 11, 12 and 13 are found by layout id; every other slot is located through its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.lbl_amount, 13);
    }
    // views
    public final android.widget.TextView btnEarning;
    public final android.widget.TextView btnKnown;
    public final android.widget.TextView btnMore;
    public final android.widget.TextView btnRule;
    public final android.widget.Button btnSubmit;
    public final android.widget.TextView btnTop;
    public final android.widget.ImageView imgIcon;
    public final android.widget.TextView lblAmount;
    // variables
    private boolean mIsKnown;
    private android.view.View.OnClickListener mListener;
    private int mNeed;
    private com.gallelix.happybuy.retrofit.user.ConfigQunhongbao mConfig;
    // listeners
    private OnClickListenerImpl mClickListenerImpl;
    // internal fields
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView8;
    public final com.gallelix.happybuy.ui.widget.NumberPicker npDays;
    public final com.gallelix.happybuy.ui.widget.NumberPicker npHave;
    public final android.widget.TextView txtTitle;

    public ActivityTokenRaffleCreateBonusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has fourteen slots, indices 0 to 13. The casts below depend on each slot's
        // view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnEarning = (android.widget.TextView) bindings[4];
        this.btnEarning.setTag(null);
        this.btnKnown = (android.widget.TextView) bindings[3];
        this.btnKnown.setTag(null);
        this.btnMore = (android.widget.TextView) bindings[2];
        this.btnMore.setTag(null);
        this.btnRule = (android.widget.TextView) bindings[6];
        this.btnRule.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[10];
        this.btnSubmit.setTag(null);
        this.btnTop = (android.widget.TextView) bindings[5];
        this.btnTop.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[11];
        this.lblAmount = (android.widget.TextView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.npDays = (com.gallelix.happybuy.ui.widget.NumberPicker) bindings[9];
        this.npDays.setTag(null);
        this.npHave = (com.gallelix.happybuy.ui.widget.NumberPicker) bindings[7];
        this.npHave.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in each mask tested in executeBindings (0x11, 0x12, 0x14, 0x18), so
                // replacing the flags with it refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        switch(variableId) {
            case 9 :
                setConfig((com.gallelix.happybuy.retrofit.user.ConfigQunhongbao) variable);
                break;
            case 23 :
                setIsKnown((Boolean) variable);
                break;
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 45 :
                setNeed((Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public boolean getIsKnown() {
        return mIsKnown;
    }
    public void setNeed(int need) {
        this.mNeed = need;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public int getNeed() {
        return mNeed;
    }
    /**
     * Setting config marks bit 0x8, which refreshes only the two pickers. A null config is
     * accepted, and executeBindings then passes zeros for the bounds.
     */
    public void setConfig(com.gallelix.happybuy.retrofit.user.ConfigQunhongbao Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.ConfigQunhongbao getConfig() {
        return mConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter called during the view
            // updates sets a new bit, and its own rebind follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int configDayMax = 0;
        android.view.View.OnClickListener listener = mListener;
        int configDayMin = 0;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean isKnown = mIsKnown;
        int configMoneyMax = 0;
        int need = mNeed;
        com.gallelix.happybuy.retrofit.user.ConfigQunhongbao config = mConfig;
        java.lang.String mboundView8AndroidStringTokenRaffleNeedNeed = null;
        int isKnownViewGONEViewVISIBLE = 0;
        int configMoneyMin = 0;

        // Runs only when the listener changed or on a full invalidation. A null listener leaves
        // the local as null, which removes click handling from all six buttons below.
        if ((dirtyFlags & 0x11L) != 0 && listener != null) {
                // read listener::onClick
            listenerOnClickAndroidViewViewOnClickListener = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(listener));
        }
        // A true isKnown yields GONE for mboundView1; false yields VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (isKnown) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

                // read isKnown ? View.GONE : View.VISIBLE
        isKnownViewGONEViewVISIBLE = ((isKnown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The need value fills the token_raffle_need string resource as a getString format
        // argument. After setNeed(5) only bit 0x4 is set, so only this string and mboundView8 are
        // refreshed.
        if ((dirtyFlags & 0x14L) != 0) {
                // read @string/token_raffle_need
            mboundView8AndroidStringTokenRaffleNeedNeed = mboundView8.getResources().getString(R.string.token_raffle_need, java.lang.Integer.valueOf(need));
        }
        // With a null config these reads are skipped and all four bounds stay 0.
        if ((dirtyFlags & 0x18L) != 0 && config != null) {
                // read config.dayMax
            configDayMax = config.dayMax;
                // read config.dayMin
            configDayMin = config.dayMin;
                // read config.moneyMax
            configMoneyMax = config.moneyMax;
                // read config.moneyMin
            configMoneyMin = config.moneyMin;
        }
        // One wrapper serves all six buttons, so the listener has to distinguish them by the
        // clicked view.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnEarning.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnKnown.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnMore.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnRule.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnTop.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setVisibility(isKnownViewGONEViewVISIBLE);
        }
        // The formatted string is passed to CustomBindingAdapter.html rather than set with
        // setText.
        if ((dirtyFlags & 0x14L) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mboundView8, mboundView8AndroidStringTokenRaffleNeedNeed);
        }
        // Each picker gets a constant 1, then the config minimum twice, then the maximum. With a
        // null config both calls receive 1, 0, 0, 0.
        if ((dirtyFlags & 0x18L) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.numberPicker(this.npDays, 1, configDayMin, configDayMin, configDayMax);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.numberPicker(this.npHave, 1, configMoneyMin, configMoneyMin, configMoneyMax);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * A null argument returns null, so a view is never handed a wrapper with no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is read on each click, so resetting the shared wrapper changes what
            // already wired buttons will call.
            this.value.onClick(arg0);
        }
    }
    public static ActivityTokenRaffleCreateBonusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTokenRaffleCreateBonusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTokenRaffleCreateBonusBinding>inflate(inflater, com.gallelix.happybuy.R.layout.activity_token_raffle_create_bonus, root, attachToRoot, bindingComponent);
    }
    public static ActivityTokenRaffleCreateBonusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTokenRaffleCreateBonusBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and bound by bind.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.activity_token_raffle_create_bonus, null, false), bindingComponent);
    }
    public static ActivityTokenRaffleCreateBonusBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTokenRaffleCreateBonusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view raises a RuntimeException
        // that reports the tag actually found.
        if (!"layout/activity_token_raffle_create_bonus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTokenRaffleCreateBonusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isKnown
        flag 2 (0x4L): need
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
