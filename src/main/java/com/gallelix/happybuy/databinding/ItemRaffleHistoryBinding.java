/*
 * Binds one RaffleHistory entry to a row with a period line, an owner avatar and a detail line.
 * setItem stores the entry and flags it dirty. On the next pass, executeBindings reads the entry
 * and its owner and formats two string resources. It then hands the avatar URL to loadImage, the
 * detail to CustomBindingAdapter.html and the period to plain setText. Static inflate and bind
 * methods create the binding, and bind refuses views lacking this layout's root tag; the
 * dirty-flag field, guarded by the object lock, links the setters, hasPendingBindings and
 * executeBindings.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.raffle.RaffleHistory;

public class ItemRaffleHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView imgAvatar;
    private final RelativeLayout rootLayout;
    public final TextView txtDetail;
    public final TextView txtPeriod;
    // variables
    private RaffleHistory mItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Slots follow the binding tags: 0 is the root, 1 the period, 2 the avatar and 3 the detail.
     * The casts below rely on this order.
     */
    public ItemRaffleHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgAvatar = (ImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDetail = (TextView) bindings[3];
        this.txtDetail.setTag(null);
        this.txtPeriod = (TextView) bindings[1];
        this.txtPeriod.setTag(null);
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
                setItem((RaffleHistory) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null entry is allowed; the next pass then shows default values. The views are not touched
     * until that scheduled pass.
     */
    public void setItem(RaffleHistory Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public RaffleHistory getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a change arriving mid-pass sets a new bit and causes
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.happybuy.retrofit.raffle.RaffleHistory item = mItem;
        java.lang.String usernickname = null;
        java.lang.String useravatar = null;
        android.content.res.Resources txtDetailResources = null;
        java.lang.String txtDetailResourcesGetStringRafflehist = null;
        java.lang.String txtPeriodTxtPeriodStr = null;
        java.lang.String userIP = null;
        int itemPeriod = 0;
        int ownerCid = 0;
        int itemLuckyCode = 0;
        java.lang.String userIPAddress = null;
        android.content.res.Resources txtPeriodResources = null;
        com.gallelix.happybuy.retrofit.user.User owner = null;
        java.lang.String itemRevealTime = null;
        int itemHave = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A missing entry leaves have, lucky code and period at 0, and reveal time and owner
            // null.
            if (item != null) {
                // read item.have
                itemHave = item.have;
                // read item.revealTime
                itemRevealTime = item.revealTime;
                // read item.luckyCode
                itemLuckyCode = item.luckyCode;
                // read item.period
                itemPeriod = item.period;
                // read item.owner
                owner = item.owner;
            }

            txtPeriodResources = txtPeriod.getResources();
            // raffle_history_period receives the period and then the reveal time.
            txtPeriodTxtPeriodStr = txtPeriodResources.getString(R.string.raffle_history_period, itemPeriod, itemRevealTime);
            // When the owner is absent, its strings stay null and cid stays 0, so the detail
            // string still formats.
            if (owner != null) {
                // read item.owner.IPAddress
                userIPAddress = owner.IPAddress;
                // read item.owner.IP
                userIP = owner.IP;
                // read item.owner.cid
                ownerCid = owner.cid;
                // read item.owner.avatar
                useravatar = owner.avatar;
                // read item.owner.nickname
                usernickname = owner.nickname;
            }

            txtDetailResources = txtDetail.getResources();
            // Six arguments go in a fixed order: nickname, IP address, IP, cid, lucky code and
            // have; the resource's placeholders must follow it. With no entry at all, the call
            // gets null, null, null, 0, 0, 0.
            txtDetailResourcesGetStringRafflehist = txtDetailResources.getString(R.string.raffle_history_detail, usernickname, userIPAddress, userIP, ownerCid, itemLuckyCode, itemHave);
        }
        // Applies the values under the same 0x3 test. The period text is set plainly, while the
        // detail goes through the html adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgAvatar, useravatar);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtDetail, txtDetailResourcesGetStringRafflehist);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, txtPeriodTxtPeriodStr);
        }
    }

    public static ItemRaffleHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRaffleHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_raffle_history, root, attachToRoot, bindingComponent);
    }

    public static ItemRaffleHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleHistoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then reuses bind so the tag check runs.
        return bind(inflater.inflate(R.layout.item_raffle_history, null, false), bindingComponent);
    }

    public static ItemRaffleHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one carrying no such tag, fails here with a
        // RuntimeException.
        if (!"layout/item_raffle_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRaffleHistoryBinding(bindingComponent, view);
    }
}
