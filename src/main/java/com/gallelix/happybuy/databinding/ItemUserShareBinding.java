/*
 * Binds one Share row: the author's avatar and nickname, the timestamp, the content, the won
 * goods' name, a formatted period and a strip of share photos, plus one click listener on the row
 * root. Item data is read through nested objects (winning, its goods and the author), each
 * null-checked, so a missing part leaves its views empty or at default values. Setters set 0x1 for
 * the listener and 0x2 for the item, and invalidateAll sets 0x4. executeBindings takes and clears
 * these bits, rebinds the item views when 0x6 matches and the click when 0x5 matches.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.user.Share;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemUserShareBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The detail layout has no binding expression but does have an id, so it is looked up by
        // id and stored in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_detail, 8);
    }

    public final CircleImageView imgUser;

    public final LinearLayout lytDetail;

    public final LinearLayout lytPhotos;

    private final RelativeLayout mboundView0;

    public final TextView txtContent;

    public final TextView txtGoods;

    public final TextView txtNickname;

    public final TextView txtPeriod;

    public final TextView txtTimestamp;

    private View.OnClickListener mListener;

    private Share mItem;

    private OnClickListenerImpl mAndroidViewViewOnCl;

    private long mDirtyFlags = -1L;

    public ItemUserShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: eight tagged views plus the detail layout that is found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgUser = (CircleImageView) bindings[1];
        this.imgUser.setTag(null);
        this.lytDetail = (LinearLayout) bindings[8];
        // Unlike the bound views, the detail layout's tag is left untouched, because no expression
        // is attached to it.
        this.lytPhotos = (LinearLayout) bindings[7];
        this.lytPhotos.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (TextView) bindings[6];
        this.txtContent.setTag(null);
        this.txtGoods = (TextView) bindings[4];
        this.txtGoods.setTag(null);
        this.txtNickname = (TextView) bindings[2];
        this.txtNickname.setTag(null);
        this.txtPeriod = (TextView) bindings[5];
        this.txtPeriod.setTag(null);
        this.txtTimestamp = (TextView) bindings[3];
        this.txtTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone falls inside both the 0x5 and 0x6 masks, so the next pass rebinds the
                // click and every item view.
                mDirtyFlags = 0x4L;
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
     * Id 40 sets the listener and 36 the item; any other id returns false. A value of the wrong
     * type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 40 :
                setListener((View.OnClickListener) variable);
                break;
            case 36 :
                setItem((Share) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null listener is accepted; the next pass then clears the root's click listener.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * A null item is accepted; the row then shows the empty and default values traced in
     * executeBindings.
     */
    public void setItem(Share item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Share getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so field changes never trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter that runs mid-pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerNull = null;
        java.util.List<java.lang.String> itemImages = null;
        com.gallelix.happybuy.retrofit.user.Winning itemWinning = null;
        java.lang.String resourcesGetStringRRaffleSharePeriodItemWinningPeriod = null;
        com.gallelix.happybuy.retrofit.user.User itemUser = null;
        java.lang.String itemUserNickname = null;
        java.lang.String itemUserAvatar = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String itemWinningGoodsName = null;
        com.gallelix.happybuy.retrofit.raffle.Goods itemWinningGoods = null;
        com.gallelix.happybuy.retrofit.user.Share item = mItem;
        int itemWinningPeriod = 0;
        java.lang.String itemDatetime = null;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // The wrapper is created once per binding and only retargeted afterwards. A null
                // listener leaves the local null, which removes the root's click handling.
                if (listener != null) {
                    // read listener::onClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    mAndroidViewViewOnCl.setValue(listener);
                    listenerAndroidViewViewOnClickListenerNull = mAndroidViewViewOnCl;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves images, content, winning, author and datetime all null, and
                // the nested reads below then find nothing.
                if (item != null) {
                    // read item.images
                    itemImages = item.images;
                    // read item.content
                    itemContent = item.content;
                    // read item.winning
                    itemWinning = item.winning;
                    // read item.author
                    itemUser = item.author;
                    // read item.datetime
                    itemDatetime = item.datetime;
                }

                // A missing winning leaves the goods null and the period at 0.
                if (itemWinning != null) {
                    // read item.winning.goods
                    itemWinningGoods = itemWinning.goods;
                    // read item.winning.period
                    itemWinningPeriod = itemWinning.period;
                }
                // A missing author leaves the nickname and avatar null, so the image falls back to
                // the default avatar resource passed below.
                if (itemUser != null) {
                    // read item.author.nickname
                    itemUserNickname = itemUser.nickname;
                    // read item.author.avatar
                    itemUserAvatar = itemUser.avatar;
                }

                // The goods name stays null when either the winning or its goods is missing.
                if (itemWinningGoods != null) {
                    // read item.winning.goods.name
                    itemWinningGoodsName = itemWinningGoods.name;
                }

                // read R.string.raffle_share_period
                resourcesGetStringRRaffleSharePeriodItemWinningPeriod = txtPeriod.getResources().getString(R.string.raffle_share_period, itemWinningPeriod);
        }
        // The period text is always formatted, even with a 0 period when winning is missing. The
        // images list is handed to CustomBindingAdapter.shareImages to fill the photo strip.
        if ((dirtyFlags & 0x6L) != 0) {
                // This loadImage overload also takes a placeholder resource, which covers a null
                // or unloaded avatar.
                CustomBindingAdapter.loadImage(this.imgUser, itemUserAvatar, R.mipmap.wy_ic_avatar_default);
                CustomBindingAdapter.shareImages(this.lytPhotos, itemImages);
                TextViewBindingAdapter.setText(this.txtContent, itemContent);
                TextViewBindingAdapter.setText(this.txtGoods, itemWinningGoodsName);
                TextViewBindingAdapter.setText(this.txtNickname, itemUserNickname);
                TextViewBindingAdapter.setText(this.txtPeriod, resourcesGetStringRRaffleSharePeriodItemWinningPeriod);
                TextViewBindingAdapter.setText(this.txtTimestamp, itemDatetime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Only the row root takes clicks here; the avatar and texts get no listener of
                // their own.
                this.mboundView0.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
        }
    }
    public static ItemUserShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemUserShareBinding>inflate(inflater, R.layout.item_user_share, root, attachToRoot, bindingComponent);
    }
    public static ItemUserShareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserShareBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.item_user_share, null, false), bindingComponent);
    }
    public static ItemUserShareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/item_user_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserShareBinding(bindingComponent, view);
    }
    /**
     * A single listener object forwards each click to its current delegate. It is attached only
     * when a non-null listener was supplied.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate; executeBindings ignores this return value and
            // keeps its own field.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
