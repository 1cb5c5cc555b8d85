/*
 * Binds the recharge screen's banner and ad container to a list of ads, a has-ad flag and a click
 * listener. Setters set bit 0x1 for the listener, 0x2 for hasAd and 0x4 for ads, and 0x8 means a
 * full refresh. executeBindings copies and clears these bits, then reruns only the parts they
 * cover. A change of ads resends the banner data, a change of listener resends the banner listener
 * with a transparent drawable, and a change of hasAd sets the ad container's visibility. The
 * focus, indicator, tabs and pager views are exposed as fields but get no bound values here.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;

public class ActivityCardRechargeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views with ids but no expressions to slots 3 to 6 of the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.focus, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    public final ezy.widget.view.BannerView banner;
    public final android.widget.LinearLayout focus;
    public final com.viewpagerindicator.LinePageIndicator indicator;
    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabs;
    // variables
    private View.OnClickListener mListener;
    private boolean mHasAd;
    
    private java.util.List mAds;
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.FrameLayout mAdLayout;
    private OnClickListenerImpl mListenerImpl;
    /**
     * -1L sets every bit, but invalidateAll in the constructor replaces it with 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A 7-slot array: slots 0 to 2 come from tagged views and slots 3 to 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (ezy.widget.view.BannerView) bindings[2];
        // Only views that were found by tag get their tag cleared. The id-mapped views keep
        // theirs.
        this.banner.setTag(null);
        this.focus = (android.widget.LinearLayout) bindings[3];
        this.indicator = (com.viewpagerindicator.LinePageIndicator) bindings[4];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAdLayout = (android.widget.FrameLayout) bindings[1];
        this.mAdLayout.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[6];
        this.tabs = (android.support.design.widget.TabLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 drops pending single bits safely, because 0x8 passes all three masks
            // (0x9, 0xa and 0xc).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false. For id 15, a null value fails when the Boolean is unboxed for
     * setHasAd.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 40 :
                setListener((View.OnClickListener) variable);
                break;
            case 15 :
                setHasAd((Boolean) variable);
                break;
            case 2 :
                setAds((java.util.List) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Stored as a primitive, so the ad container is hidden until a true value arrives.
     */
    public void setHasAd(boolean HasAd) {
        this.mHasAd = HasAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public boolean getHasAd() {
        return mHasAd;
    }
    /**
     * The list is kept as given, and the banner receives that same reference on the next pass.
     */
    public void setAds(java.util.List Ads) {
        this.mAds = Ads;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public java.util.List<com.gallelix.happybuy.retrofit.main.Link> getAds() {
        return mAds;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a setter running mid-pass sets bits
        // for a new pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingAnyListenerListener = null;
        int AdLayoutBooleanViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener Listener = mListener;
        OnClickListenerImpl AndroidDatabindingAnyListenerListenerJavaLangObjectListenerImpl = null;
        boolean HasAd = mHasAd;
        java.util.List Ads = mAds;


        // 0x9 is the listener bit (0x1) or full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                if (Listener != null) {
                    // read Listener::onClick
                    AndroidDatabindingAnyListenerListenerJavaLangObjectListenerImpl = ((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(Listener);
                }
                androidDatabindingAnyListenerListener = Listener == null ? null : AndroidDatabindingAnyListenerListenerJavaLangObjectListenerImpl;
        }
        // 0xa is the hasAd bit (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
             if(HasAd) {
                            dirtyFlags |= 0x20L;
                } else {
                            dirtyFlags |= 0x10L;
                }
                // read HasAd ? View.VISIBLE : View.GONE
                AdLayoutBooleanViewVISIBLEViewGONE = ((HasAd) ? (0) : (8));
        }
        // 0xc is the ads bit (0x4) or full refresh, so a listener change alone does not resend the
        // list.
        if ((dirtyFlags & 0xcL) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.banner(this.banner, Ads);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the transparent drawable resource together with the listener, or null when no
            // listener is set.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.banner(this.banner, com.gallelix.happybuy.R.drawable.transparent, androidDatabindingAnyListenerListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applies View.VISIBLE (0) or View.GONE (8) to the frame that holds the banner.
            this.mAdLayout.setVisibility(AdLayoutBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the banner is handed null rather than an empty
            // wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards each click to the last listener given to setValue.
            this.value.onClick(arg0); 
        }
    }
    public static ActivityCardRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCardRechargeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_card_recharge, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardRechargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_card_recharge, null, false), bindingComponent);
    }
    public static ActivityCardRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's root tag does not match this layout's tag, so
        // a view from another layout can't be bound.
        if (!"layout/activity_card_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardRechargeBinding(bindingComponent, view);
    }
}
