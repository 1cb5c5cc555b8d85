/*
 * Binds the header_main_home_content layout to two variables, a click listener and a promo list.
 * It looks up the banner, four icon buttons, the notice view and three id-only views into typed
 * fields. Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * sends the promo list to the banner through CustomBindingAdapter. It also spreads one wrapped
 * click listener over the banner, the four buttons and the notice view. Because each input has a
 * separate bit, changing one does not reapply the other. Instances come from the inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.viewpagerindicator.LinePageIndicator;

import ezy.widget.view.BannerView;
import ezy.widget.view.IconTextButton;
import ezy.widget.view.NoticeView;

import java.util.List;

public class HeaderMainHomeContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The indicator, nav and tabs views have only ids and take slots 7 to 9. The constructor
        // leaves their tags as they are, while it clears the tags of slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.nav, 8);
        sViewsWithIds.put(R.id.tabs, 9);
    }

    // views
    @NonNull

    public final BannerView banner;
    @NonNull

    public final IconTextButton btnCard;
    @NonNull

    public final IconTextButton btnCategory;
    @NonNull

    public final IconTextButton btnSign;
    @NonNull

    public final IconTextButton btnTen;
    @NonNull

    public final LinePageIndicator indicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull

    public final LinearLayout nav;
    @NonNull

    public final NoticeView notice;
    @NonNull

    public final TabLayout tabs;
    // variables
    private View.OnClickListener mListener;
    private List mPromo;
    // listeners
    private HeaderMainHomeContentBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    // runtime
    private long mDirtyFlags = -1L;

    public HeaderMainHomeContentBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, numbered 0 through 9, match the indices read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[1];
        this.banner.setTag(null);
        this.btnCard = (IconTextButton) bindings[4];
        this.btnCard.setTag(null);
        this.btnCategory = (IconTextButton) bindings[2];
        this.btnCategory.setTag(null);
        this.btnSign = (IconTextButton) bindings[5];
        this.btnSign.setTag(null);
        this.btnTen = (IconTextButton) bindings[3];
        this.btnTen.setTag(null);
        this.indicator = (LinePageIndicator) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nav = (LinearLayout) bindings[8];
        this.notice = (NoticeView) bindings[6];
        this.notice.setTag(null);
        this.tabs = (TabLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 for the listener, 0x2 for promo and 0x4 for a full rebind. 0x4 lies
            // inside both masks used in executeBindings, 0x5 and 0x6, so it alone refreshes both
            // the banner data and every click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Accepts only variable ids 40 and 52, and returns false for any other. A value of the
            // wrong type throws ClassCastException at the cast.
            case 40:
                setListener((View.OnClickListener) variable);
                break;
            case 52:
                setPromo((List) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setPromo(@Nullable List Promo) {
        this.mPromo = Promo;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass refreshes the banner data and leaves every
            // click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public List getPromo() {
        return mPromo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the two setters and invalidateAll cause
        // rebinds. Changes made inside the promo list itself trigger nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs later marks its bit again for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        java.util.List promo = mPromo;

        // The 0x5 mask means the listener changed or a full rebind is due. For example, after only
        // setPromo the flags are 0x2: 0x2 & 0x5 is 0, so this block and the listener block below
        // are skipped. Meanwhile 0x2 & 0x6 is 0x2, so the banner data block runs.
        if ((dirtyFlags & 0x5L) != 0) {


            if (listener != null) {
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new HeaderMainHomeContentBinding.OnClickListenerImpl();
                }
                androidViewViewOnCli = mAndroidViewViewOnCl.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The list is passed as it is, null included, and the adapter receives it each time
            // promo is dirty.
            CustomBindingAdapter.banner(this.banner, promo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A second adapter overload gives the banner a mipmap resource along with the click
            // wrapper. Every view here shares that one wrapper, so the caller's listener has to
            // tell clicks apart by the View argument it receives.
            CustomBindingAdapter.banner(this.banner, R.mipmap.p640x240, androidViewViewOnCli);
            this.btnCard.setOnClickListener(androidViewViewOnCli);
            this.btnCategory.setOnClickListener(androidViewViewOnCli);
            this.btnSign.setOnClickListener(androidViewViewOnCli);
            this.btnTen.setOnClickListener(androidViewViewOnCli);
            this.notice.setOnClickListener(androidViewViewOnCli);
        }
    }

    @NonNull
    public static HeaderMainHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, attaching only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, R.layout.header_main_home_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderMainHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.header_main_home_content, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderMainHomeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainHomeContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, throws RuntimeException and no
        // binding is built.
        if (!"layout/header_main_home_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMainHomeContentBinding(bindingComponent, view);
    }

    /**
     * A single wrapper is kept per binding and repointed on each rebind. setValue returns null for
     * a null listener so that views end up with no click handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public HeaderMainHomeContentBinding.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
