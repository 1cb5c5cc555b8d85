/*
 * Binds a RaffleOngoing record to a compact list-item layout that has only a goods icon, the goods
 * name and a progress bar, with no caption and no button. The record arrives through setItem, or
 * through setVariable using id 36, which stores it, sets bit 0x1 of mDirtyFlags and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings swaps the flags out under the lock,
 * reads the goods and the progress with null checks and writes all three views together.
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
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.raffle.RaffleOngoing;

public class ItemRaffleRecommendBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * No view is looked up by id alone, because every view in this layout has a binding slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgIcon;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView txtContent;
    // variables
    private RaffleOngoing mItem;

    public ItemRaffleRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root layout, 1 icon, 2 name text, 3 progress bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        // Clearing the binding tags leaves each view without the marker mapBindings used to find
        // it.
        this.imgIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[3];
        this.progress.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[2];
        this.txtContent.setTag(null);
        setRootTag(root);
        // The initial pass is queued at once, so the views show empty values until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh
                // happens even with no item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set; executeBindings is the only place that resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 36 is routed to setItem. Other ids report false, and a non-RaffleOngoing
            // value throws ClassCastException at the cast.
            case 36 :
                setItem((RaffleOngoing) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(RaffleOngoing item) {
        this.mItem = item;
        synchronized(this) {
            // The bit is OR-ed in, so a pending invalidateAll bit survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public RaffleOngoing getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so field callbacks never request work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a concurrent setItem leads to
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemProgress = 0;
        java.lang.String itemGoodsPic = null;
        java.lang.String itemGoodsName = null;
        com.gallelix.happybuy.retrofit.raffle.RaffleOngoing item = mItem;
        com.gallelix.happybuy.retrofit.raffle.Goods itemGoods = null;

        // Goods and progress are read under one null check. A null item leaves progress at 0 and
        // the name and picture null, and a null goods leaves only the name and picture null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.goods
                    itemGoods = item.goods;
                    // read item.progress()
                    itemProgress = item.progress();
                }



                if (itemGoods != null) {
                    // read item.goods.name
                    itemGoodsName = itemGoods.name;
                    // read item.goods.pic
                    itemGoodsPic = itemGoods.pic;
                }

        }
        // All three views are written whenever bit 0x1 or 0x2 was set. No view is updated on its
        // own.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.loadImage(this.imgIcon, itemGoodsPic);
            CustomBindingAdapter.bindProgress(this.progress, itemProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemGoodsName);
        }
    }

    public static ItemRaffleRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemRaffleRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.item_raffle_recommend, root,
                attachToRoot, bindingComponent);
    }

    public static ItemRaffleRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent and then has its root tag checked by bind.
        return bind(inflater.inflate(R.layout.item_raffle_recommend, null, false), bindingComponent);
    }

    public static ItemRaffleRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_raffle_recommend_0, otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/item_raffle_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRaffleRecommendBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
