/*
 * Binds a winning row to a Winning record, a click listener and a flag that is true for the
 * viewing user's own entry. The item fills the goods image and name, a detail line formatted from
 * a string resource, and a status shown in one of two views depending on whether the status is
 * zero. The flag shows or hides the owner section, and the listener is attached to the status
 * text. Setters mark one dirty bit each under the instance lock and request a rebind.
 * executeBindings then updates only the groups whose bits, or the full-rebind bit, are set.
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
import com.gallelix.happybuy.retrofit.user.Winning;

public class ItemUserWinningBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final ImageView imgIcon;
    private final LinearLayout rootLayout;
    private final LinearLayout ownerLayout;
    private final TextView txtStatus;
    private final TextView txtStatusDesc;
    public final TextView txtContent;
    public final TextView txtPeriod;
    // variables
    private View.OnClickListener mListener;
    private Winning mItem;
    private boolean mIsMe;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Dirty bits are 0x1 for the listener, 0x2 for the item, 0x4 for isMe and 0x8 for a full
     * rebind. The update masks are 0x9, 0xa and 0xc.
     */
    private long mDirtyFlags = -1L;

    public ItemUserWinningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the seven views by index: 0 is the root, 1 the icon, 2 the goods name, 3 the
        // period detail, 4 the owner layout, 5 the status text and 6 the status description.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerLayout = (LinearLayout) bindings[4];
        this.ownerLayout.setTag(null);
        this.txtStatus = (TextView) bindings[5];
        this.txtStatus.setTag(null);
        this.txtStatusDesc = (TextView) bindings[6];
        this.txtStatusDesc.setTag(null);
        this.txtContent = (TextView) bindings[2];
        this.txtContent.setTag(null);
        this.txtPeriod = (TextView) bindings[3];
        this.txtPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone meets all three masks, so assigning it makes the next pass refresh every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 is cast to Boolean and unboxed for setIsMe, so a null value throws
        // NullPointerException. Unknown ids return false.
        if (40 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setItem((Winning) variable);
        }
        else if (25 == variableId) {
            setIsMe((Boolean) variable);
        }
        else {
            variableSet= false;
        }
            return variableSet;
    }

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
    public void setItem(Winning Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Winning getItem() {
        return mItem;
    }
    public void setIsMe(boolean isMe) {
        this.mIsMe = isMe;
        synchronized(this) {
            // Marks only the owner-visibility group; the item and listener views are not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public boolean getIsMe() {
        return mIsMe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter called mid-pass sets a
        // new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int itemStatus = 0;
            View.OnClickListener listenerOnClick = null;
            boolean itemStatusEq0 = false;
            int ownerLayoutVisibility = 0;
            String itemStatusDesc = null;
            boolean itemStatusNe0 = false;
            String txtPeriodWinningDetail = null;
            String itemGoodsPic = null;
            int txtStatusVisibility = 0;
            int txtStatusDescVisibility = 0;
            String itemWinDatetime = null;
            Goods itemGoods = null;
            int itemHave = 0;
            int itemNeed = 0;
            int itemPeriod = 0;
            int itemLuckyCode = 0;
            String itemGoodsName = null;
            // All three variables are read once, so the whole pass works from one set of values.
            boolean isMe = getIsMe();
            Winning item = getItem();
            View.OnClickListener listener = getListener();
        // A null listener leaves listenerOnClick null, which clears the status text's handler
        // below.
        if ((dirtyFlags & 0x9L /* 0x9L = 0x1L | 0x8L */) != 0) {
            if (listener != null) {
                mOnClickListener = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                listenerOnClick = mOnClickListener.setValue(listener);
            }
        }
        // With no item, the numbers stay 0 and the strings null. Status 0 then counts as zero: the
        // status text is shown and the description is hidden.
        if ((dirtyFlags & 0xaL /* 0xaL = 0x2L | 0x8L */) != 0) {

            if (item != null) {
                // read item.have
                itemHave = item.have;
                // read item.status
                itemStatus = item.status;
                // read item.luckyCode
                itemLuckyCode = item.luckyCode;
                // read item.winDatetime
                itemWinDatetime = item.winDatetime;
                // read item.period
                itemPeriod = item.period;
                // read item.goods
                itemGoods = item.goods;
                // read item.statusDesc
                itemStatusDesc = item.statusDesc;
                // read item.need
                itemNeed = item.need;
            }


                // read (item.status) == (0)
                itemStatusEq0 = (itemStatus) == (0);
                // read (item.status) != (0)
                itemStatusNe0 = (itemStatus) != (0);
                // read txtPeriod.getResources().getString(R.string.winning_detail, item.need, item.period, item.luckyCode, item.have, item.winDatetime)
                txtPeriodWinningDetail = txtPeriod.getResources().getString(R.string.winning_detail, itemNeed, itemPeriod, itemLuckyCode, itemHave, itemWinDatetime);
        if((dirtyFlags & 0xaL /* 0xaL */) != 0) {
            if(itemStatusEq0) {
                    dirtyFlags |= 0x80L /* 0x80L */;
            }
            else {
                    dirtyFlags |= 0x40L /* 0x40L */;
            }
        }
        if((dirtyFlags & 0xaL /* 0xaL */) != 0) {
            if(itemStatusNe0) {
                    dirtyFlags |= 0x200L /* 0x200L */;
            }
            else {
                    dirtyFlags |= 0x100L /* 0x100L */;
            }
        }

                // Missing goods leave the name and picture null, which clears the goods text and
                // passes a null url to the image loader.
                if (itemGoods != null) {
                    // read item.goods.name
                    itemGoodsName = itemGoods.name;
                    // read item.goods.pic
                    itemGoodsPic = itemGoods.pic;
                }

                // read (item.status) == (0) ? View.VISIBLE : View.GONE
                txtStatusVisibility = (itemStatusEq0) ? (View.VISIBLE) : (View.GONE);
                // read (item.status) != (0) ? View.VISIBLE : View.GONE
                txtStatusDescVisibility = (itemStatusNe0) ? (View.VISIBLE) : (View.GONE);
            }
        // The owner section depends only on isMe or a full rebind, not on the item.
        if ((dirtyFlags & 0xcL /* 0xcL = 0x4L | 0x8L */) != 0) {

                // read isMe ? View.VISIBLE : View.GONE
                ownerLayoutVisibility = (isMe) ? (View.VISIBLE) : (View.GONE);

        if((dirtyFlags & 0xcL /* 0xcL */) != 0) {
            if(isMe) {
                    dirtyFlags |= 0x20L /* 0x20L */;
            }
            else {
                    dirtyFlags |= 0x10L /* 0x10L */;
            }
        }
            }
        if ((dirtyFlags & 0xaL /* 0xaL = 0x2L | 0x8L */) != 0) {
            // For status 0, txtStatus is VISIBLE and shows statusDesc as plain text while
            // txtStatusDesc is GONE. For status 3, txtStatus is GONE and txtStatusDesc is VISIBLE,
            // rendering the same statusDesc as HTML.
            CustomBindingAdapter.loadImage(this.imgIcon, itemGoodsPic);
            TextViewBindingAdapter.setText(this.txtStatus, itemStatusDesc);
            this.txtStatus.setVisibility(txtStatusVisibility);
            this.txtStatusDesc.setVisibility(txtStatusDescVisibility);
            CustomBindingAdapter.html(this.txtStatusDesc, itemStatusDesc);
            TextViewBindingAdapter.setText(this.txtContent, itemGoodsName);
            // The detail is the winning_detail resource formatted with need, period, luckyCode,
            // have and winDatetime, in that order, and then rendered as HTML.
            CustomBindingAdapter.html(this.txtPeriod, txtPeriodWinningDetail);
        }
        if ((dirtyFlags & 0x9L /* 0x9L = 0x1L | 0x8L */) != 0) {
            // Only the status text takes clicks. While the status is nonzero that view is GONE, so
            // it cannot be tapped.
            this.txtStatus.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0xcL /* 0xcL = 0x4L | 0x8L */) != 0) {
            // GONE rather than INVISIBLE, so the owner section takes no space when isMe is false.
            this.ownerLayout.setVisibility(ownerLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null target gives null, leaving the view without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the click to the stored listener.
            this.value.onClick(arg0);
        }
    }
    public static ItemUserWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates against the given parent for its layout parameters. attachToRoot decides
        // whether the row is added.
        return DataBindingUtil.<ItemUserWinningBinding>inflate(inflater, R.layout.item_user_winning, root, attachToRoot, bindingComponent);
    }
    public static ItemUserWinningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserWinningBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, leaving the row unattached, then binds it through the tag
        // check.
        return bind(inflater.inflate(R.layout.item_user_winning, null, false), bindingComponent);
    }
    public static ItemUserWinningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserWinningBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag. A view from another
        // layout or with a null tag fails here.
        if (!"layout/item_user_winning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserWinningBinding(bindingComponent, view);
    }
}
