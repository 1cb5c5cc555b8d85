/*
 * Binds the recharge screen to one click listener shared by every amount button, the submit button
 * and the amount field. The constructor collects eleven views: seven through their binding tags
 * and three (focus, lytMoney, rgMethod) through the id table, which are only exposed as references
 * and receive no bindings. setListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags and, when the listener bit or the
 * invalidate-all bit is set, wraps the listener and attaches it. Static inflate and bind create
 * instances, and bind rejects views whose tag does not name this layout.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gallelix.happybuy.R;

public class ActivityUserRechargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps these ids to slots 8 to 10, after the root at 0 and the seven tagged views at 1 to
        // 7, so mapBindings places them in the same array.
        sViewsWithIds.put(R.id.focus, 8);
        sViewsWithIds.put(R.id.lyt_money, 9);
        sViewsWithIds.put(R.id.rg_method, 10);
    }

    // views
    public final TextView btnMoney100;
    public final TextView btnMoney20;
    public final TextView btnMoney200;
    public final TextView btnMoney50;
    public final TextView btnMoney500;
    public final Button btnSubmit;
    public final LinearLayout focus;
    public final GridLayout lytMoney;
    private final LinearLayout mboundView0;
    public final RadioGroup rgMethod;
    public final EditText txtMoney;
    // variables
    private View.OnClickListener mListener;
    private OnClickListenerImpl mClickListenerImpl;

    public ActivityUserRechargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots in all: 0 is the root, 1 to 7 are the tagged views, and 8 to 10 are the
        // views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnMoney100 = (TextView) bindings[3];
        this.btnMoney100.setTag(null);
        this.btnMoney20 = (TextView) bindings[1];
        this.btnMoney20.setTag(null);
        this.btnMoney200 = (TextView) bindings[4];
        this.btnMoney200.setTag(null);
        this.btnMoney50 = (TextView) bindings[2];
        this.btnMoney50.setTag(null);
        this.btnMoney500 = (TextView) bindings[5];
        this.btnMoney500.setTag(null);
        this.btnSubmit = (Button) bindings[7];
        this.btnSubmit.setTag(null);
        // Unlike the tagged views, these three keep their tags untouched, since they are reached
        // by id and not by a binding tag.
        this.focus = (LinearLayout) bindings[8];
        this.lytMoney = (GridLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgMethod = (RadioGroup) bindings[10];
        this.txtMoney = (EditText) bindings[6];
        this.txtMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means invalidate-all; the only mask tested later, 0x3, covers it together
            // with the listener bit 0x1.
            mDirtyFlags = 0x2L;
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
        // Only id 40 is accepted; any other id returns false, and a value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 40:
                setListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (count 0 in the constructor), so no field change ever
        // forces a rebind.
        return false;
    }

    public void setListener(View.OnClickListener Listener) {
        // The new listener reaches the views only on the next executeBindings pass, not at once.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags atomically, so a setListener call made during binding leaves
        // its bit for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener = null;

        // After setListener alone the flags are 0x1, 0x1 & 0x3 is nonzero, and the wrapper is
        // refreshed; a null listener leaves the local null, which clears the click handlers below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (listener != null) {
                // read listener::setOnClickListener
                viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(listener));
            }
        }

        // Same test as above, so both blocks always run together: first the wrapper is built, then
        // it is attached to all seven views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnMoney100.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener);
            this.btnMoney20.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener);
            this.btnMoney200.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener);
            this.btnMoney50.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener);
            this.btnMoney500.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener);
            this.btnSubmit.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener);
            // The EditText gets the listener too, so taps on the amount field reach the same
            // handler as the buttons.
            this.txtMoney.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnMoney20AndroidViewViewOnClickListenerListener);
        }
    }

    public static ActivityUserRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityUserRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_recharge, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityUserRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserRechargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_user_recharge, null, false), bindingComponent);
    }

    public static ActivityUserRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; anything else, a missing tag
        // included, throws.
        if (!"layout/activity_user_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserRechargeBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so a null listener falls through to
            // setOnClickListener(null) on each view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the delegate set last; with one reused wrapper, updating it changes the
            // handler of every view at once.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
