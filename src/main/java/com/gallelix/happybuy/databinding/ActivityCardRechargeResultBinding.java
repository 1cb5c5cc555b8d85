/*
 * Binds activity_card_recharge_result: a message text, a list and two buttons, driven by the
 * variables listener and message. Each setter stores its value, sets its dirty bit, announces the
 * change and requests a rebind; executeBindings then applies only the parts whose bits, or the
 * everything bit, are set. Static inflate and bind overloads create it, the ones without a
 * component using DataBindingUtil's default.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;

/**
 * Top-up result: the server message, the record list and two buttons. The listener drives
 * btnGoon and btnRecordList.
 */
public class ActivityCardRechargeResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list has no binding expression; it is found by id and lands at index 4.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    public final TextView btnGoon;
    public final TextView btnRecordList;
    public final RecyclerView list;
    public final TextView txtMessage;
    /**
     * The root.
     */
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mListener;
    private String mMessage;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the everything
     * bit.
     */
    private long mDirtyFlags = -1;

    public ActivityCardRechargeResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the count of mapped views: root 0, message 1, the two buttons 2 and 3, and the list
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnGoon = (TextView) bindings[2];
        this.btnGoon.setTag(null);
        this.btnRecordList = (TextView) bindings[3];
        this.btnRecordList.setTag(null);
        // The list is found by id only, so it carries no binding tag to clear.
        this.list = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessage = (TextView) bindings[1];
        this.txtMessage.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 listener, 0x2 message, 0x4 everything.
            mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings pass.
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
        switch (variableId) {
            // 40 and 43 are the same ids the setters announce, so setVariable and the typed
            // setters reach the same state; other ids return false.
            case 40 :
                setListener((View.OnClickListener) variable);
                return true;
            case 43 :
                setMessage((String) variable);
                return true;
        }
        return false;
    }

    /**
     * The same listener serves both buttons, so it has to tell them apart by the clicked view.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only the listener bit is marked, so the next pass leaves the message text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Only the message bit is marked, so the next pass does not reset the button
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change made meanwhile is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        String message = mMessage;
        // 0x5 is listener or everything. Example: after setMessage alone the flags are 0x2, 0x2 &
        // 0x5 is 0, so the buttons are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnGoon.setOnClickListener(listener);
            this.btnRecordList.setOnClickListener(listener);
        }
        // 0x6 is message or everything; a null message is passed on to the text view as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtMessage, message);
        }
    }

    public static ActivityCardRechargeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardRechargeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id decides which binding DataBindingUtil builds, so this cast holds for this
        // layout.
        return (ActivityCardRechargeResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_card_recharge_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardRechargeResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardRechargeResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_card_recharge_result, null, false), bindingComponent);
    }

    public static ActivityCardRechargeResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardRechargeResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_card_recharge_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardRechargeResultBinding(bindingComponent, view);
    }
}
