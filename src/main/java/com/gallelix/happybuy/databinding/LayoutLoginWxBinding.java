/*
 * Binds the alternative login layout to the same two values, a click listener and an isMain flag.
 * Setters record a dirty bit under the object lock and request a rebind, and executeBindings
 * applies only the changed parts. The listener, through one reused forwarding wrapper, goes to
 * btnOther and btnWeixin, and isMain toggles the hint's visibility. Static inflate and bind
 * methods create the binding from the layout resource or from an inflated root carrying the
 * matching tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gallelix.happybuy.R;

public class LayoutLoginWxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id-to-slot table, so mapBindings fills its 4 slots without one and the
     * constructor reads them by index.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView btnOther;
    public final FrameLayout btnWeixin;
    private final ScrollView scrollView;
    private boolean mIsMain;
    /**
     * Built lazily with the first non-null listener and kept, so both views hold one object whose
     * target can change.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    private View.OnClickListener mListener;
    private final TextView mainHint;
    /**
     * Bit 0x1 marks a listener change, 0x2 an isMain change and 0x4 a full rebind; the -1 start
     * keeps hasPendingBindings true until a pass runs.
     */
    private long mDirtyFlags = -1;

    public LayoutLoginWxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnOther = (TextView) bindings[2];
        this.btnOther.setTag(null);
        this.btnWeixin = (FrameLayout) bindings[1];
        this.btnWeixin.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mainHint = (TextView) bindings[3];
        this.mainHint.setTag(null);
        setRootTag(root);
        // The first pass installs a null listener on both views and shows the hint, because isMain
        // starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 meets both masks used in executeBindings, so this one bit refreshes listeners
            // and hint together.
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
            case 40:
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 24:
                setIsMain((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    public void setIsMain(boolean isMain) {
        this.mIsMain = isMain;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public boolean getIsMain() {
        return mIsMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setter's bit is either in this snapshot
            // or left set for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingViewDataBind1666352320View_setOnClickListenerListener = null;
        int isMainInt9 = 0;
        android.view.View.OnClickListener listener = mListener;
        boolean isMain = mIsMain;

        // Example: after setListener alone the flags are 0x1. So 0x1 & 0x5 rewires the views, and
        // 0x1 & 0x6 is 0, so the hint keeps its visibility.
        if ((dirtyFlags & 0x5L) != 0 && listener != null) {
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            androidDatabindingViewDataBind1666352320View_setOnClickListenerListener =
                mOnClickListenerImpl.setValue(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (isMain) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // hint is hidden (GONE) on the main screen
            if (isMain) {
                isMainInt9 = 8;
            } else {
                // View.VISIBLE: on screens other than the main one the hint is shown.
                isMainInt9 = 0;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.btnOther.setOnClickListener(androidDatabindingViewDataBind1666352320View_setOnClickListenerListener);
            this.btnWeixin.setOnClickListener(androidDatabindingViewDataBind1666352320View_setOnClickListenerListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainHint.setVisibility(isMainInt9);
        }
    }

    public static LayoutLoginWxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoginWxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil, which returns this binding type
        // for the layout.
        return DataBindingUtil.<LayoutLoginWxBinding>inflate(inflater, R.layout.layout_login_wx, root, attachToRoot,
            bindingComponent);
    }

    public static LayoutLoginWxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoginWxBinding inflate(LayoutInflater inflater,
                                               DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_login_wx, null, false), bindingComponent);
    }

    public static LayoutLoginWxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoginWxBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root lacking this exact tag throws rather than producing a binding with mismatched
        // views.
        if (!"layout/layout_login_wx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoginWxBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null so the caller can clear the views' listeners directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
