/*
 * Binds one raffle draw record to a row holding an avatar, a nickname line and a "have" line. A
 * caller inflates or binds the row through the static factories and hands in a RaffleDuobaoRecord
 * with setItem. On the next pass, executeBindings reads the record and its user, then pushes an
 * image URL and two formatted resource strings into the views. A dirty-flag long decides whether a
 * pass does any work; setItem, invalidateAll, hasPendingBindings and executeBindings share it and
 * touch it only under the object's lock.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.raffle.RaffleDuobaoRecord;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRaffleDrawRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CircleImageView imgAvatar;
    private final RelativeLayout rootLayout;
    public final TextView txtHave;
    public final TextView txtNickname;
    // variables
    private RaffleDuobaoRecord mItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a four-slot array by binding tag: slot 0 is the root
     * layout, 1 the avatar, 2 the nickname and 3 the "have" text. The casts below rely on that
     * order, each tag is cleared once captured, and the closing invalidateAll schedules the first
     * bind.
     */
    public ItemRaffleDrawRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgAvatar = (CircleImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtHave = (TextView) bindings[3];
        this.txtHave.setTag(null);
        this.txtNickname = (TextView) bindings[2];
        this.txtNickname.setTag(null);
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
                setItem((RaffleDuobaoRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the record, sets bit 0x1, notifies listeners of id 36 and schedules a rebind. The
     * views change on the next pass, not in this call, and a null record is accepted and renders
     * default values.
     */
    public void setItem(RaffleDuobaoRecord Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public RaffleDuobaoRecord getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked block. A setItem arriving during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources txtHaveResources = null;
        java.lang.String txtHaveResourcesGetStringJavaLangStringSIntIntS0StringRaf = null;
        android.content.res.Resources txtNicknameResources = null;
        int itemHave = 0;
        com.gallelix.happybuy.retrofit.raffle.RaffleDuobaoRecord item = mItem;
        com.gallelix.happybuy.retrofit.user.User user = null;
        java.lang.String txtNicknameTxtNickna1 = null;
        java.lang.String usernickname = null;
        java.lang.String useravatar = null;
        java.lang.String userIPAddress = null;
        java.lang.String userIP = null;
        java.lang.String itemDrawTime = null;

        // The 0x3 mask covers both the setItem bit and the invalidateAll bit. For example, after
        // only setItem the flags are 0x1, and 0x1 & 0x3 = 1, so everything is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record the defaults stay: have 0, draw time null and user null. The
            // strings below are still formatted, just with those values.
            if (item != null) {
                // read item.have
                itemHave = item.have;
                // read item.drawTime
                itemDrawTime = item.drawTime;
                // read item.user
                user = item.user;
            }

            txtHaveResources = txtHave.getResources();
            // raffle_record_have receives two arguments in this order, the have count and then the
            // draw time; the resource's placeholders must follow it.
            txtHaveResourcesGetStringJavaLangStringSIntIntS0StringRaf = txtHaveResources.getString(R.string.raffle_record_have, itemHave, itemDrawTime);
            if (user != null) {
                // read item.user.nickname
                usernickname = user.nickname;
                // read item.user.IP
                userIP = user.IP;
                // read item.user.avatar
                useravatar = user.avatar;
                // read item.user.IPAddress
                userIPAddress = user.IPAddress;
            }

            txtNicknameResources = txtNickname.getResources();
            // raffle_record_nickname takes nickname, IP address and IP in that order; all three
            // are null when the user is missing.
            txtNicknameTxtNickna1 = txtNicknameResources.getString(R.string.raffle_record_nickname, usernickname, userIPAddress, userIP);
        }
        // Applies the values computed above under the same mask test. Both text lines go through
        // CustomBindingAdapter.html, while the avatar URL goes to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgAvatar, useravatar);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtHave, txtHaveResourcesGetStringJavaLangStringSIntIntS0StringRaf);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtNickname, txtNicknameTxtNickna1);
        }
    }

    public static ItemRaffleDrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleDrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRaffleDrawRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_raffle_draw_record, root, attachToRoot, bindingComponent);
    }

    public static ItemRaffleDrawRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleDrawRecordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_raffle_draw_record, null, false), bindingComponent);
    }

    public static ItemRaffleDrawRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRaffleDrawRecordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here with a
        // RuntimeException before any field is cast.
        if (!"layout/item_raffle_draw_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRaffleDrawRecordBinding(bindingComponent, view);
    }
}
