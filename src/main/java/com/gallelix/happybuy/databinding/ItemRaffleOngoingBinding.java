/*
 * Binds one RaffleOngoing record to a list-item layout that holds a goods icon, the goods name, a
 * progress bar and a progress caption, and also exposes a pick button that receives no bound
 * value. Callers get an instance from inflate or bind, then pass in the record with setItem, or
 * with setVariable using id 36. setItem and invalidateAll only raise bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * record with null checks and writes every value into the views in one pass.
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

public class ItemRaffleOngoingBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * btn_pick has an id but no binding expression, so it is registered here and lands in slot 5
     * of the array that mapBindings fills, which is where the constructor reads btnPick from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_pick, 5);
    }
    // views
    public final android.widget.TextView btnPick;
    public final android.widget.ImageView imgIcon;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView txtContent;
    public final android.widget.TextView txtProgress;
    // variables
    private RaffleOngoing mItem;

    public ItemRaffleOngoingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the layout's 6 views into an array indexed by slot: 0 root, 1 icon, 2 name, 3
        // progress caption, 4 progress bar, 5 pick button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnPick = (android.widget.TextView) bindings[5];
        this.imgIcon = (android.widget.ImageView) bindings[1];
        // Each bound view drops the binding tag mapBindings used to locate it; btnPick keeps its
        // tag because it was found by id instead.
        this.imgIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[4];
        this.progress.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[2];
        this.txtContent.setTag(null);
        this.txtProgress = (android.widget.TextView) bindings[3];
        this.txtProgress.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil can return it for that
        // view later.
        setRootTag(root);
        // The first pass must run even if setItem is never called, so the views start out bound to
        // a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings tests the mask 0x3, so this bit alone
                // refreshes every view whether or not mItem was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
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
            // 36 is the only id this layout accepts; any other id returns false so the caller
            // knows the variable does not exist here. A value of the wrong type fails the cast
            // with ClassCastException.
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
        // The field is written before the flag is raised, so the next executeBindings, which reads
        // mItem after taking the flags, sees the new record.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the item changed, and only then is a rebind
        // scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public RaffleOngoing getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a setItem that arrives during a pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGoodsName = null;
        java.lang.String txtProgressResourcesGetStringRaffleProgressItemProgress = null;
        com.gallelix.happybuy.retrofit.raffle.RaffleOngoing item = mItem;
        com.gallelix.happybuy.retrofit.raffle.Goods itemGoods = null;
        java.lang.String itemGoodsPic = null;
        int itemProgress = 0;

        // If either the item or its goods is null, the name and picture stay null and the views
        // are bound to null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.goods
                    itemGoods = item.goods;

                }


                if (itemGoods != null) {
                    // read item.goods.name
                    itemGoodsName = itemGoods.name;
                    // read item.goods.pic
                    itemGoodsPic = itemGoods.pic;
                }
        }

        // The caption is always formatted. With a null item the progress stays 0, so
        // raffle_progress is filled with 0; a record whose progress() returns 45 fills it with 45.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.progress()
                    itemProgress = item.progress();
                }

            // read @{txtProgress.resources.getString(R.string.raffle_progress, item.progress())}
            txtProgressResourcesGetStringRaffleProgressItemProgress = txtProgress.getResources().getString(R.string.raffle_progress, itemProgress);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image, the progress bar and the caption go through the app's own
            // CustomBindingAdapter. The caption uses html rather than the plain setText that the
            // name uses.
            CustomBindingAdapter.loadImage(this.imgIcon, itemGoodsPic);
            CustomBindingAdapter.bindProgress(this.progress, itemProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemGoodsName);
            CustomBindingAdapter.html(this.txtProgress, txtProgressResourcesGetStringRaffleProgressItemProgress);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument form delegates to DataBindingUtil,
     * which creates this class for the item_raffle_ongoing layout.
     */
    public static ItemRaffleOngoingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleOngoingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemRaffleOngoingBinding) DataBindingUtil.inflate(inflater, R.layout.item_raffle_ongoing, root,
                attachToRoot, bindingComponent);
    }

    public static ItemRaffleOngoingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleOngoingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // validates it through bind.
        return bind(inflater.inflate(R.layout.item_raffle_ongoing, null, false), bindingComponent);
    }

    public static ItemRaffleOngoingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleOngoingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_raffle_ongoing_0. Any other view, including a
        // root from a different layout, is rejected with a RuntimeException.
        if (!"layout/item_raffle_ongoing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRaffleOngoingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
