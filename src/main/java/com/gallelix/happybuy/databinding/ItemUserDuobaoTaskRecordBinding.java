/*
 * Binds one UserDuobaoTaskRecord row into four text views under a RelativeLayout root. The
 * datetime is shown as plain text, the status as HTML, the have count with a fixed suffix and the
 * period after a fixed prefix. setItem sets bit 0x1 and the constructor's invalidateAll sets 0x2.
 * executeBindings takes and clears those bits and, if either is set, rebuilds and applies all four
 * texts. There is no listener, so inflate and bind only create and tag-check the views, and the
 * first full pass fills them.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.user.UserDuobaoTaskRecord;

public class ItemUserDuobaoTaskRecordBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;

    private final TextView mboundView2;

    private final TextView mboundView4;

    public final TextView txtHave;

    public final TextView txtPeriod;

    private UserDuobaoTaskRecord mItem;

    private long mDirtyFlags = -1L;

    public ItemUserDuobaoTaskRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views. Index 1 holds the period text and index 3 the have text, so the slot
        // order differs from the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtHave = (TextView) bindings[3];
        this.txtHave.setTag(null);
        this.txtPeriod = (TextView) bindings[1];
        this.txtPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the whole-row bit; together with the item bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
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
     * Only id 36, the item, is recognised; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setItem((UserDuobaoTaskRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null item is accepted; the next pass then shows the zero and null defaults described in
     * executeBindings.
     */
    public void setItem(UserDuobaoTaskRecord item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public UserDuobaoTaskRecord getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setItem call during binding sets a fresh bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHavePeople = null;
        java.lang.String itemStatus = null;
        int itemHave = 0;
        java.lang.String itemDatetime = null;
        int itemPeriod = 0;
        java.lang.String itemPeriodPeriod = null;
        com.gallelix.happybuy.retrofit.user.UserDuobaoTaskRecord item = mItem;

        // Both bits lead to the same full rebuild, because every view depends only on the item.
        // With a null item, have and period stay 0 and datetime and status stay null, so the row
        // shows "0" with the suffix and the prefix followed by "0". Have 5 and period 12 give "5"
        // and "12" with their fixed texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.have
                    itemHave = item.have;
                    // read item.status
                    itemStatus = item.status;
                    // read item.period
                    itemPeriod = item.period;
                    // read item.datetime
                    itemDatetime = item.datetime;
                }

                // read (item.have) + ("人次")
                itemHavePeople = (itemHave) + ("人次");
                // read ("期号：") + (item.period)
                itemPeriodPeriod = ("期号：") + (itemPeriod);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, itemDatetime);
                // The status goes through the HTML adapter, so any markup in it is rendered; the
                // datetime is set as is.
                CustomBindingAdapter.html(this.mboundView4, itemStatus);
                TextViewBindingAdapter.setText(this.txtHave, itemHavePeople);
                TextViewBindingAdapter.setText(this.txtPeriod, itemPeriodPeriod);
        }
    }
    public static ItemUserDuobaoTaskRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDuobaoTaskRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemUserDuobaoTaskRecordBinding>inflate(inflater, R.layout.item_user_duobao_task_record, root, attachToRoot, bindingComponent);
    }
    public static ItemUserDuobaoTaskRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDuobaoTaskRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_user_duobao_task_record, null, false), bindingComponent);
    }
    public static ItemUserDuobaoTaskRecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDuobaoTaskRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout is rejected with a RuntimeException that shows
        // the tag it found.
        if (!"layout/item_user_duobao_task_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserDuobaoTaskRecordBinding(bindingComponent, view);
    }
}
