/*
 * Binds a single string to a row made of a frame and one text view. setItem stores the string and
 * marks it dirty, and executeBindings later writes it into the text view through
 * TextViewBindingAdapter.setText. The static factories inflate the row, or wrap an existing view
 * after checking its tag. The dirty-flag state is shared by the setters, hasPendingBindings and
 * executeBindings, and is only read or written under the object lock.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;

public class ItemRaffleDrawRecordDateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootFrame;
    public final TextView txtNickname;
    // variables
    private String mItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The two-slot array holds the frame at 0 and the text view at 1. The text view is named
     * txtNickname but receives whatever string setItem gets.
     */
    public ItemRaffleDrawRecordDateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.txtNickname = (TextView) bindings[1];
        this.txtNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2 rather than OR-ing it in; the value still falls inside the
        // 0x3 mask checked in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1L, so this reports true until the first pass zeroes them.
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
            case 36:
                setItem((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The view updates on the next scheduled pass, not inside this call; notifyPropertyChanged(36)
     * informs any property listeners first.
     */
    public void setItem(String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public String getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block keeps a concurrent setItem from being
        // cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // For example, flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, so the current string,
        // possibly null, is written again.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, item);
        }
    }

    public static ItemRaffleDrawRecordDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleDrawRecordDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRaffleDrawRecordDateBinding) DataBindingUtil.inflate(inflater, R.layout.item_raffle_draw_record_date, root, attachToRoot, bindingComponent);
    }

    public static ItemRaffleDrawRecordDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleDrawRecordDateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then reuses bind so the tag check runs.
        return bind(inflater.inflate(R.layout.item_raffle_draw_record_date, null, false), bindingComponent);
    }

    public static ItemRaffleDrawRecordDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleDrawRecordDateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one for item_raffle_draw_record_date,
        // throwing before the constructor casts anything.
        if (!"layout/item_raffle_draw_record_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRaffleDrawRecordDateBinding(bindingComponent, view);
    }
}
