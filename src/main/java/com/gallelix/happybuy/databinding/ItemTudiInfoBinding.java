/*
 * Binds one TudiBaishiInfo to a row with a LinearLayout root, a CircleImageView and three
 * TextViews. The avatar URL goes to CustomBindingAdapter.loadImage. nickname and datetime are
 * shown as they are, and cid is shown behind an "ID: " prefix. setItem and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and writes every view in one pass. Instances come from the static inflate and bind methods,
 * and bind checks the root tag before calling the constructor.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.retrofit.user.TudiBaishiInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemTudiInfoBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the avatar view directly; it is still loaded from item.avatar on
     * every binding pass.
     */
    public final CircleImageView imgAvatar;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private TudiBaishiInfo mItem;

    public ItemTudiInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the views of item_tudi_info by index: 0 root, 1 avatar, 2 nickname,
        // 3 ID text, 4 datetime.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgAvatar = (CircleImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass even without an item, leaving nickname and datetime null, avatar
        // null and the ID text "ID: 0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, the full-rebind bit, over the all-ones starting value rather than
            // adding to it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means views are out of date with the stored item.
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
            // Only variable id 36 is taken; other ids return false, and a value that is not a
            // TudiBaishiInfo fails the cast.
            case 36:
                setItem((TudiBaishiInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(TudiBaishiInfo Item) {
        // Storing the item before setting the bit lets any pass that sees the bit read the new
        // value.
        this.mItem = Item;
        synchronized (this) {
            // OR keeps a pending full rebind; after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public TudiBaishiInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of TudiBaishiInfo are not observed, so changing them in place does not refresh
        // the row until setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock so a setItem during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCid = 0;
        java.lang.String mboundView3AndroidStringUserIdItemCid = null;
        java.lang.String itemNickname = null;
        java.lang.String itemDatetime = null;
        java.lang.String itemAvatar = null;
        com.gallelix.happybuy.retrofit.user.TudiBaishiInfo item = mItem;

        // Mask 0x3 is true for a new item (0x1) or a full invalidate (0x2), and then all four
        // views are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item keeps the defaults: cid 0 and null strings for nickname, datetime and
            // avatar.
            if (item != null) {
                // read item.cid
                itemCid = item.cid;
                // read item.nickname
                itemNickname = item.nickname;
                // read item.datetime
                itemDatetime = item.datetime;
                // read item.avatar
                itemAvatar = item.avatar;
            }

            // "ID: " + item.cid
            mboundView3AndroidStringUserIdItemCid = "ID: "+itemCid;
        }
        // All four views are written under the same mask, so they never show values from two
        // different items.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgAvatar, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringUserIdItemCid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDatetime);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final static android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final static android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }
    public static ItemTudiInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTudiInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTudiInfoBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_tudi_info, root, attachToRoot, bindingComponent);
    }
    public static ItemTudiInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTudiInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies to the new
        // root.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_tudi_info, null, false), bindingComponent);
    }
    public static ItemTudiInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTudiInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is compared first, so a root with a null tag reaches this exception instead
        // of a NullPointerException.
        if (!"layout/item_tudi_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTudiInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag bits:
        0x1L: Item
        0x2L: null
        flag mapping end*/
}
