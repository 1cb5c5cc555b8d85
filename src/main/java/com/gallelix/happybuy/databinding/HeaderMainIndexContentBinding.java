/*
 * Binds the header_main_index_content layout to a click listener and a promo list. Only the banner
 * and the notice view receive bound values here. The adv, group1, award and group2 views are only
 * looked up by id and exposed as fields for other code to use. The setters mark separate dirty
 * bits and request a rebind. executeBindings then pushes the list into the banner through
 * CustomBindingAdapter and applies one wrapped click listener to the banner and the notice view.
 * Instances are built through inflate or bind, and bind rejects a root without this layout's tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.ui.widget.IndexAwardView;
import com.gallelix.happybuy.ui.widget.NavGroupView;
import com.viewpagerindicator.LinePageIndicator;

import ezy.widget.view.BannerView;
import ezy.widget.view.NoticeView;

import java.util.List;

public class HeaderMainIndexContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five id-only views fill slots 3 to 7, after the root, banner and notice in slots 0 to 2.
        // Only those first three have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.adv, 4);
        sViewsWithIds.put(R.id.group1, 5);
        sViewsWithIds.put(R.id.award, 6);
        sViewsWithIds.put(R.id.group2, 7);
    }

    // views
    @NonNull

    public final LinearLayout adv;
    @NonNull

    public final IndexAwardView award;
    @NonNull

    public final BannerView banner;
    @NonNull

    public final NavGroupView group1;
    @NonNull

    public final NavGroupView group2;
    @NonNull

    public final LinePageIndicator indicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull

    public final NoticeView notice;
    // variables
    private View.OnClickListener mListener;
    private List mPromo;
    // listeners
    private HeaderMainIndexContentBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    // runtime
    private long mDirtyFlags = -1L;

    public HeaderMainIndexContentBinding(@Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, numbered 0 through 7, cover the indices cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adv = (LinearLayout) bindings[4];
        this.award = (IndexAwardView) bindings[6];
        this.banner = (BannerView) bindings[1];
        this.banner.setTag(null);
        this.group1 = (NavGroupView) bindings[5];
        this.group2 = (NavGroupView) bindings[7];
        this.indicator = (LinePageIndicator) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notice = (NoticeView) bindings[2];
        this.notice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 for the listener, 0x2 for promo and 0x4 for a full rebind. Since
            // 0x4 is in both masks 0x5 and 0x6, the first pass after construction sets the banner
            // data and both click listeners.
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
            // Variable ids 40 and 52 are mapped to the two setters; any other id returns false.
            // The casts throw ClassCastException for values of the wrong type.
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
            // Setting only 0x2 makes the next pass rerun the banner data block while skipping the
            // listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public List<com.gallelix.happybuy.retrofit.main.Link> getPromo() {
        return mPromo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so edits inside the promo list do not trigger a
        // rebind. Only a fresh setPromo call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A setter that runs during the
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        java.util.List promo = mPromo;

        // After only setListener the flags are 0x1. 0x1 & 0x5 is 1, so the wrapper is refreshed
        // and the listener block runs. 0x1 & 0x6 is 0, so the banner data is not touched.
        if ((dirtyFlags & 0x5L) != 0) {


            if (listener != null) {
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new HeaderMainIndexContentBinding.OnClickListenerImpl();
                }
                androidViewViewOnCli = mAndroidViewViewOnCl.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The promo list reaches the adapter unchanged, even when it is null.
            CustomBindingAdapter.banner(this.banner, promo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The banner gets a mipmap resource and the shared wrapper through a second adapter
            // overload. The notice view gets the same wrapper, so the caller's listener must check
            // which View was clicked.
            CustomBindingAdapter.banner(this.banner, R.mipmap.p640x240, androidViewViewOnCli);
            this.notice.setOnClickListener(androidViewViewOnCli);
        }
    }

    @NonNull
    public static HeaderMainIndexContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainIndexContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, attaching only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, R.layout.header_main_index_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderMainIndexContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainIndexContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and hands the root to bind.
        return bind(inflater.inflate(R.layout.header_main_index_content, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderMainIndexContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMainIndexContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root not tagged with this layout's first tag, before any
        // field is assigned.
        if (!"layout/header_main_index_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMainIndexContentBinding(bindingComponent, view);
    }

    /**
     * One instance per binding is reused across rebinds and repointed by setValue. setValue yields
     * null for a null listener, so the views can have their handlers cleared.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public HeaderMainIndexContentBinding.OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
