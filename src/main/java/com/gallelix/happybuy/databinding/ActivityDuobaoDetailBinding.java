/*
 * Binds a detail layout to a single UserDuobaoDetail item. The constructor maps views into fields.
 * setItem marks bit 0x1 and schedules a rebind, while invalidateAll marks 0x2. executeBindings
 * consumes either bit (mask 0x3) to refresh three text views. It shows the name as is and formats
 * the period and have counts through string resources before display. Static inflate and bind
 * helpers create instances, and bind checks the root's tag first.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.user.UserDuobaoDetail;

public class ActivityDuobaoDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives btn_toggle slot 4 and txt_tags slot 5 in the bindings array so mapBindings can locate
     * these views by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_toggle, 4);
        sViewsWithIds.put(R.id.txt_tags, 5);
    }


    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2; setItem ORs
     * in 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout btnToggle;
    
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private UserDuobaoDetail mItem;
    public final TextView txtTags;
            
                    

    public ActivityDuobaoDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 6-slot array; views in slots 0 to 3 have their tags cleared after lookup, while
        // btnToggle and txtTags keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
                this.btnToggle = (LinearLayout) bindings[4];
                this.mboundView0 = (LinearLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.mboundView1 = (TextView) bindings[1];
                this.mboundView1.setTag(null);
                this.mboundView2 = (TextView) bindings[2];
                this.mboundView2.setTag(null);
                this.mboundView3 = (TextView) bindings[3];
                this.mboundView3.setTag(null);
                this.txtTags = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so all three text
                // views are refreshed on the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is handled, with the object cast to UserDuobaoDetail; any other id returns
        // false without changing state.
        switch (variableId) {
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.user.UserDuobaoDetail) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 36 and schedules a rebind; the text views
     * change only when executeBindings runs.
     */
    public void setItem(UserDuobaoDetail item) {
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public UserDuobaoDetail getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock so a setItem during the pass triggers another
        // rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets displayed when item is null: period and have are 0, and
        // name is null.
        int itemPeriod = 0;
        int itemHave = 0;
        java.lang.String itemName = null;
        java.lang.String mboundView3AndroidStringDuobaoHaveItemHave = null;
        java.lang.String mboundView2AndroidStringRafflePeriodItemPeriod = null;
        com.gallelix.happybuy.retrofit.user.UserDuobaoDetail item = mItem;

        // Either the item bit or the invalidate-all bit triggers the refresh. The resource strings
        // are built even for a null item, so period and have are then formatted as 0 rather than
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if(item != null) {
                    // read item.period
                    itemPeriod = item.period;
                    // read item.have
                    itemHave = item.have;
                    // read item.name
                    itemName = item.name;
                }
                // read @string/duobao_have
                mboundView3AndroidStringDuobaoHaveItemHave = mboundView3.getResources().getString(R.string.duobao_have, itemHave);
                // read @string/raffle_period
                mboundView2AndroidStringRafflePeriodItemPeriod = mboundView2.getResources().getString(R.string.raffle_period, itemPeriod);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name and the formatted period are set as plain text, while the formatted have
            // count goes through CustomBindingAdapter.html.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringRafflePeriodItemPeriod);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mboundView3, mboundView3AndroidStringDuobaoHaveItemHave);
        }
    }
    public static ActivityDuobaoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDuobaoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil from the layout id, optionally attaching the result to
        // root.
        return DataBindingUtil.<ActivityDuobaoDetailBinding>inflate(inflater, R.layout.activity_duobao_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDuobaoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDuobaoDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and passes the root to bind, which verifies its tag.
        return bind(inflater.inflate(R.layout.activity_duobao_detail, null, false), bindingComponent);
    }
    public static ActivityDuobaoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDuobaoDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag when the root's tag is not
        // layout/activity_duobao_detail_0, for example a view inflated from another layout.
        if (!"layout/activity_duobao_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDuobaoDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
