/*
 * Binds a row showing a shared record under review to a Share record and a click listener. From
 * item.winning.goods it takes the goods image and name, and from the item itself it takes the date
 * time and content text. The listener handles clicks on the row's root layout. Setters record
 * dirty bits under the instance lock and request a rebind. executeBindings then applies only the
 * groups marked dirty: listener, item, or everything after invalidateAll. Static inflate and bind
 * methods create instances from the row layout and check its tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.raffle.Goods;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.retrofit.user.Winning;

public class ItemUserShareReviewingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final ImageView imgIcon;
    private final LinearLayout contentLayout;
    private final TextView txtName;
    private final TextView txtDatetime;
    public final TextView txtContent;
    // variables
    private View.OnClickListener mListener;
    private Share mItem;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Dirty bits are 0x1 for the listener, 0x2 for the item and 0x4 for a full rebind. Masks 0x5
     * and 0x6 below each include 0x4, so a full rebind reaches every view.
     */
    private long mDirtyFlags = -1L;

    public ItemUserShareReviewingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the five views by index: 0 is the root layout that takes clicks, 1 the goods
        // name, 2 the date time, 3 the icon and 4 the content.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.imgIcon = (ImageView) bindings[3];
        this.imgIcon.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.txtName = (TextView) bindings[1];
        this.txtName.setTag(null);
        this.txtDatetime = (TextView) bindings[2];
        this.txtDatetime.setTag(null);
        this.txtContent = (TextView) bindings[4];
        this.txtContent.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 is enough, because every mask used in executeBindings
            // contains that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any set or invalidate has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 40 and 36 are known here. Any other id leaves the binding untouched and returns
        // false, and a value of the wrong type throws ClassCastException.
        if (40 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setItem((Share) variable);
        }
        else {
            variableSet= false;
        }
            return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks only the listener group, so the texts and image are not rewritten on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setItem(Share Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item group. notifyPropertyChanged then tells any observers registered
            // on this binding that id 36 changed.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter racing with this pass
        // sets a new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemWinningGoodsName = null;
        String itemDatetime = null;
        String itemContent = null;
        Winning itemWinning = null;
        Goods itemWinningGoods = null;
        String itemPic = null;
        View.OnClickListener listenerOnClick = null;
        View.OnClickListener listener = getListener();
        Share item = getItem();
        // When the listener is null, listenerOnClick stays null and the root layout's handler is
        // cleared below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                // A single wrapper instance is reused across passes; only its target changes.
                mOnClickListener = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                listenerOnClick = mOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each level is checked for null. With no item, all four values stay null and every
            // view is cleared. An item with no winning still shows its content and date time but
            // no image or name.
            if (item != null) {
                // read item.content
                itemContent = item.content;
                // read item.winning
                itemWinning = item.winning;
                // read item.datetime
                itemDatetime = item.datetime;
            }

            if (itemWinning != null) {
                // read item.winning.goods
                itemWinningGoods = itemWinning.goods;
            }

            if (itemWinningGoods != null) {
                // read item.winning.goods.pic
                itemPic = itemWinningGoods.pic;
                // read item.winning.goods.name
                itemWinningGoodsName = itemWinningGoods.name;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image and the three texts are written together whenever the item group or a full
            // rebind is dirty. A null string clears the text.
            CustomBindingAdapter.loadImage(this.imgIcon, itemPic);
            TextViewBindingAdapter.setText(this.txtName, itemWinningGoodsName);
            TextViewBindingAdapter.setText(this.txtDatetime, itemDatetime);
            TextViewBindingAdapter.setText(this.txtContent, itemContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A click anywhere on the root layout reaches the listener. This is wired only under
            // the listener mask, independently of the item group.
            this.contentLayout.setOnClickListener(listenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so the layout gets no click handler instead of one with
            // nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the click to the stored listener with the clicked view.
            this.value.onClick(arg0);
        }
    }
    public static ItemUserShareReviewingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserShareReviewingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates against the given parent for its layout parameters. attachToRoot decides
        // whether the row is added to it.
        return DataBindingUtil.<ItemUserShareReviewingBinding>inflate(inflater, R.layout.item_user_share_reviewing, root, attachToRoot, bindingComponent);
    }
    public static ItemUserShareReviewingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserShareReviewingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_user_share_reviewing, null, false), bindingComponent);
    }
    public static ItemUserShareReviewingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserShareReviewingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag. This catches views
        // inflated from a different layout.
        if (!"layout/item_user_share_reviewing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserShareReviewingBinding(bindingComponent, view);
    }
}
