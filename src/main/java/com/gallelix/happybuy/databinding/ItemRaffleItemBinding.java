/*
 * Binds one Raffle to a list item showing the goods picture and name, a progress bar, a "need"
 * count and a "remain" count. setItem stores the raffle and marks it dirty. executeBindings then
 * reads need, remain(), progress() and the goods, and formats two string resources. It pushes the
 * results through loadImage, bindProgress, setText and the html adapter. A pick button is held as
 * a field but gets no data here; factories inflate the layout or check and wrap an existing view,
 * and the lock-guarded dirty-flag field ties setters and passes together.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.raffle.Raffle;

public class ItemRaffleItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Unlike the tagged views, the pick button is found by its id, which is mapped here to
        // slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pick, 6);
    }

    // views
    public final TextView btnPick;
    public final ImageView imgIcon;
    private final LinearLayout rootLayout;
    public final ProgressBar progress;
    public final TextView txtContent;
    public final TextView txtNeed;
    public final TextView txtRemain;
    // variables
    private Raffle mItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRaffleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: tagged views occupy 0 to 5 and the id-mapped button takes 6. The button
        // gets no setTag(null) because it was located by id rather than by a binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnPick = (TextView) bindings[6];
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) bindings[3];
        this.progress.setTag(null);
        this.txtContent = (TextView) bindings[2];
        this.txtContent.setTag(null);
        this.txtNeed = (TextView) bindings[4];
        this.txtNeed.setTag(null);
        this.txtRemain = (TextView) bindings[5];
        this.txtRemain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setItem((Raffle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; progress and counts are not recomputed until that pass.
     */
    public void setItem(Raffle Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Raffle getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so an update during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemNeed = 0;
        android.content.res.Resources txtNeedResources = null;
        int raffleremain = 0;
        int itemProgress = 0;
        android.content.res.Resources txtRemainResources = null;
        com.gallelix.happybuy.retrofit.raffle.Raffle item = mItem;
        java.lang.String goodsname = null;
        java.lang.String raffleremainResourcesGetS = null;
        java.lang.String goodspic = null;
        com.gallelix.happybuy.retrofit.raffle.Goods goods = null;
        java.lang.String itemNeedResourcesGetStr = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // remain() and progress() are called once per pass. With a null raffle, need, remain
            // and progress stay 0 and goods stays null.
            if (item != null) {
                // read item.remain()
                raffleremain = item.remain();
                // read item.goods
                goods = item.goods;
                // read item.need
                itemNeed = item.need;
                // read item.progress()
                itemProgress = item.progress();
            }

            txtRemainResources = txtRemain.getResources();
            // The remain count is formatted into raffle_progress_remain and later rendered through
            // the html adapter, unlike the need text.
            raffleremainResourcesGetS = txtRemainResources.getString(R.string.raffle_progress_remain, raffleremain);
            txtNeedResources = txtNeed.getResources();
            // raffle_progress_need takes the need count alone; a null raffle gives need 0 and
            // still yields a formatted string.
            itemNeedResourcesGetStr = txtNeedResources.getString(R.string.raffle_progress_need, itemNeed);
            // Without goods, the picture URL and name stay null, so loadImage and setText receive
            // null.
            if (goods != null) {
                // read item.goods.name
                goodsname = goods.name;
                // read item.goods.pic
                goodspic = goods.pic;
            }
        }
        // Applies the values under the same mask test; after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, goodspic);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.bindProgress(this.progress, itemProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, goodsname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNeed, itemNeedResourcesGetStr);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtRemain, raffleremainResourcesGetS);
        }
    }

    public static ItemRaffleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRaffleItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_raffle_item, root, attachToRoot, bindingComponent);
    }

    public static ItemRaffleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_raffle_item, null, false), bindingComponent);
    }

    public static ItemRaffleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checks the root tag before constructing, so a wrong view fails with a RuntimeException
        // instead of a cast error.
        if (!"layout/item_raffle_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRaffleItemBinding(bindingComponent, view);
    }
}
