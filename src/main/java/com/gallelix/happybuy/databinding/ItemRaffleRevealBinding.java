/*
 * Binds a RaffleReveal record to a list-item layout that shows the goods icon and name, a period
 * caption and one of three status views. The status number decides which view is visible: status 2
 * shows lytRevealing, 3 shows txtRevealed and 4 shows txtError, and the other two are GONE, so any
 * other status hides all three. setItem, or setVariable using id 36, stores the record and marks
 * bit 0x1. executeBindings then formats the period caption and a second caption from the owner,
 * ownerHave, luckyCode and the converted reveal time, and applies every text and visibility in one
 * pass. txtCountdown is found only by id and gets no value here.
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
import com.gallelix.happybuy.retrofit.raffle.RaffleReveal;

public class ItemRaffleRevealBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * txt_countdown has no binding expression, so it is located by id and placed in slot 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_countdown, 7);
    }
    // views
    public final android.widget.ImageView imgIcon;
    public final android.widget.RelativeLayout lytRevealing;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txtContent;
    public final android.widget.TextView txtCountdown;
    public final android.widget.TextView txtError;
    public final android.widget.TextView txtPeriod;
    public final android.widget.TextView txtRevealed;
    // variables
    private RaffleReveal mItem;

    public ItemRaffleRevealBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 icon, 2 name, 3 period, 4 error text, 5 revealing panel, 6
        // revealed text, 7 countdown.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.lytRevealing = (android.widget.RelativeLayout) bindings[5];
        this.lytRevealing.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[2];
        this.txtContent.setTag(null);
        // The countdown view keeps its tag because it was located by id, not by a binding tag.
        this.txtCountdown = (android.widget.TextView) bindings[7];
        this.txtError = (android.widget.TextView) bindings[4];
        this.txtError.setTag(null);
        this.txtPeriod = (android.widget.TextView) bindings[3];
        this.txtPeriod.setTag(null);
        this.txtRevealed = (android.widget.TextView) bindings[6];
        this.txtRevealed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone lies within the 0x3 mask, so the whole layout is recomputed even
                // when no item has been set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 36 :
                // Only id 36 is accepted. The value must be a RaffleReveal, otherwise the cast
                // throws ClassCastException.
                setItem((RaffleReveal) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(RaffleReveal item) {
        // The record is stored before bit 0x1 is raised, so the pass that follows reads the new
        // record.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public RaffleReveal getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so a setItem during this pass schedules
        // another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStatus = 0;
        int itemOwnerHave = 0;
        long itemRevealTimestamp = 0;
        int itemLuckyCode = 0;
        boolean itemStatus3 = false;
        java.lang.String txtPeriodResourcesGetStringRaffleRevealedPeriodItemPeriod = null;
        boolean itemStatus4 = false;
        int lytRevealingVISIBLEStatus2 = 0;
        java.lang.String itemOwnerNickname = null;
        java.lang.String txtRevealedResourcesGetStringRaffleRevealed = null;
        int itemPeriod = 0;
        boolean itemStatus2 = false;
        com.gallelix.happybuy.retrofit.raffle.RaffleReveal item = mItem;
        com.gallelix.happybuy.retrofit.raffle.Goods itemGoods = null;
        int txtErrorVISIBLEStatus4 = 0;
        int txtRevealedVISIBLEStatus3 = 0;
        java.lang.String itemRevealTimestampToRevealedTime = null;
        com.gallelix.happybuy.retrofit.user.User itemOwner = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemGoodsPic = null;

        // With a null item the status stays 0, so all three status views become GONE. Period 0,
        // ownerHave 0, luckyCode 0, timestamp 0 and a null nickname still feed both captions.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                    // read item.luckyCode
                    itemLuckyCode = item.luckyCode;
                    // read item.period
                    itemPeriod = item.period;
                    // read item.goods
                    itemGoods = item.goods;
                    // read item.revealTimestamp
                    itemRevealTimestamp = item.revealTimestamp;
                    // read item.ownerHave
                    itemOwnerHave = item.ownerHave;
                    // read item.owner
                    itemOwner = item.owner;
                }


                // read item.status == 4
                itemStatus4 = (itemStatus) == (4);
                // read item.status == 2
                itemStatus2 = (itemStatus) == (2);
                // read item.status == 3
                itemStatus3 = (itemStatus) == (3);


                // read @{txtPeriod.resources.getString(R.string.raffle_revealed_period, item.period)}
                txtPeriodResourcesGetStringRaffleRevealedPeriodItemPeriod = txtPeriod.getResources().getString(R.string.raffle_revealed_period, itemPeriod);
                // read Convert.toRevealedTime(item.revealTimestamp)
                itemRevealTimestampToRevealedTime = com.gallelix.happybuy.util.Convert.toRevealedTime(itemRevealTimestamp);
            // Each status test also records its branch in the local copy of the flags: 0x8 or 0x4
            // for status 4, 0x80 or 0x40 for status 2, 0x20 or 0x10 for status 3, as listed in the
            // flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatus3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The name and picture stay null when the record has no goods.
                if (itemGoods != null) {
                    // read item.goods.name
                    itemGoodsName = itemGoods.name;
                    // read item.goods.pic
                    itemGoodsPic = itemGoods.pic;
                }


                // A null owner leaves the nickname null, and it is still passed to getString. For
                // example, status 3 with an owner, ownerHave 5, luckyCode 10000123 and a timestamp
                // fills raffle_revealed with the nickname, 5, 10000123 and the converted time, in
                // that order, and txtRevealed becomes the only visible status view.
                if (itemOwner != null) {
                    // read item.owner.nickname
                    itemOwnerNickname = itemOwner.nickname;
                }


                // read item.status == 4 ? View.VISIBLE : View.GONE
                txtErrorVISIBLEStatus4 = ((itemStatus4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 2 ? View.VISIBLE : View.GONE
                lytRevealingVISIBLEStatus2 = ((itemStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 3 ? View.VISIBLE : View.GONE
                txtRevealedVISIBLEStatus3 = ((itemStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read @{txtRevealed.resources.getString(R.string.raffle_revealed, item.owner.nickname, item.ownerHave, item.luckyCode, Convert.toRevealedTime(item.revealTimestamp))}
                txtRevealedResourcesGetStringRaffleRevealed = txtRevealed.getResources().getString(R.string.raffle_revealed, itemOwnerNickname, itemOwnerHave, itemLuckyCode, itemRevealTimestampToRevealedTime);
        }
        // Every view is written whenever bit 0x1 or 0x2 was set, so the hidden status views also
        // receive their values.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.loadImage(this.imgIcon, itemGoodsPic);
            // The three visibility values are computed independently, but a single status can
            // match only one of 2, 3 and 4, so at most one status view is visible.
            this.lytRevealing.setVisibility(lytRevealingVISIBLEStatus2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemGoodsName);
            this.txtError.setVisibility(txtErrorVISIBLEStatus4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, txtPeriodResourcesGetStringRaffleRevealedPeriodItemPeriod);
            // The caption of txtRevealed is set through CustomBindingAdapter.html before its
            // visibility is applied, and it is refreshed even while the view is GONE.
            CustomBindingAdapter.html(this.txtRevealed, txtRevealedResourcesGetStringRaffleRevealed);
            this.txtRevealed.setVisibility(txtRevealedVISIBLEStatus3);
        }
    }

    public static ItemRaffleRevealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleRevealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemRaffleRevealBinding) DataBindingUtil.inflate(inflater, R.layout.item_raffle_reveal, root,
                attachToRoot, bindingComponent);
    }

    public static ItemRaffleRevealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleRevealBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind before building the
        // binding.
        return bind(inflater.inflate(R.layout.item_raffle_reveal, null, false), bindingComponent);
    }

    public static ItemRaffleRevealBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleRevealBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_raffle_reveal_0, otherwise a RuntimeException
        // names the tag it found.
        if (!"layout/item_raffle_reveal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRaffleRevealBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.status == 4 is false
        flag 3 (0x8L): item.status == 4 is true
        flag 4 (0x10L): item.status == 3 is false
        flag 5 (0x20L): item.status == 3 is true
        flag 6 (0x40L): item.status == 2 is false
        flag 7 (0x80L): item.status == 2 is true
    flag mapping end*/
}
