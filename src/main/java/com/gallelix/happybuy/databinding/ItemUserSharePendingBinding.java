/*
 * Binds one row layout to a Share record and a click listener. The constructor captures the row's
 * views and starts a full rebind. Each setter stores its value, sets a dirty bit and requests a
 * rebind, and executeBindings later writes only the views whose bits are set. The listener becomes
 * the share button's click handler. The record supplies the goods image and a label that joins the
 * winning period with the goods name. Dirty bits are read and written under the instance lock, so
 * setters may be called from any thread while the views are updated in the framework's rebind
 * pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.raffle.Goods;
import com.gallelix.happybuy.retrofit.user.Share;
import com.gallelix.happybuy.retrofit.user.Winning;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemUserSharePendingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    public final TextView btnShare;
    public final CircleImageView imgIcon;
    private final RelativeLayout rootLayout;
    public final TextView txtGoods;
    // variables
    private View.OnClickListener mListener;
    private Share mItem;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Dirty bits are 0x1 for the listener, 0x2 for the item and 0x4 for a full rebind. The field
     * starts with every bit set, but the constructor narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemUserSharePendingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four views into an array by index: 0 is the root, 1 the icon, 2 the goods
        // label and 3 the share button. The casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.btnShare = (TextView) bindings[3];
        this.btnShare.setTag(null);
        this.imgIcon = (CircleImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtGoods = (TextView) bindings[2];
        this.txtGoods.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x4 alone meets both the listener mask 0x5
            // and the item mask 0x6, so it refreshes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll until executeBindings takes and clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 maps to the listener and id 36 to the item. Any other id returns false to tell the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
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
            // Setting only the listener bit makes the next pass rewire the button without
            // reloading the image or text.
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
            // Setting only the item bit makes the next pass redo the image and label but leave the
            // click handler alone.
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
        // Flags are copied and zeroed under the lock. A setter that runs during the pass sets a
        // fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPic = null;
        String itemWinningName = null;
        Winning itemWinning = null;
        String itemWinningPeriodText = null;
        int itemWinningPeriod = 0;
        View.OnClickListener listenerOnClick = null;
        Goods itemWinningGoods = null;
        View.OnClickListener listener = getListener();
        Share item = getItem();
        // Mask 0x5 is the listener bit or the full-rebind bit. A null listener leaves
        // listenerOnClick null, which clears the button's handler below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                // One wrapper is created on first need and reused on later passes; setValue only
                // swaps its target.
                mOnClickListener = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                listenerOnClick = mOnClickListener.setValue(listener);
            }
        }
        // Mask 0x6 is the item bit or the full-rebind bit. A null item or winning leaves the
        // period at 0, and null goods leave the picture and name null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.winning
            itemWinning = item != null ? item.winning : null;

            if (itemWinning != null) {
                // read item.winning.period
                itemWinningPeriod = itemWinning.period;
                // read item.winning.goods
                itemWinningGoods = itemWinning.goods;
            }

            // read ("(期号：") + (item.winning.period) + (")")
            itemWinningPeriodText = ("(期号：") + (itemWinningPeriod) + (")");

            if (itemWinningGoods != null) {
                // read item.winning.goods.pic
                itemPic = itemWinningGoods.pic;
                // read item.winning.goods.name
                itemWinningName = itemWinningGoods.name;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnShare.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image is loaded through the project's own adapter, which receives a null url
            // when there are no goods.
            CustomBindingAdapter.loadImage(this.imgIcon, itemPic);
            // The label is the period text with the goods name appended directly. For period 12
            // and name "Cup", it is the literal prefix, then "12)", then "Cup". When there are no
            // goods, string concatenation appends the word null.
            TextViewBindingAdapter.setText(this.txtGoods, ((itemWinningPeriodText) + (itemWinningName)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns this wrapper only when a target exists, so a null listener gives the view no
         * handler at all.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the click straight to the current target. The wrapper is attached only while
            // that target is non-null.
            this.value.onClick(arg0);
        }
    }
    public static ItemUserSharePendingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserSharePendingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates against the given parent so that layout parameters come from it. attachToRoot
        // decides whether the row is added to that parent.
        return DataBindingUtil.<ItemUserSharePendingBinding>inflate(inflater, R.layout.item_user_share_pending, root, attachToRoot, bindingComponent);
    }
    public static ItemUserSharePendingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserSharePendingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is left unattached and gets no parent layout
        // parameters, then binds it.
        return bind(inflater.inflate(R.layout.item_user_share_pending, null, false), bindingComponent);
    }
    public static ItemUserSharePendingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserSharePendingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with a null
        // tag, throws RuntimeException before any binding object is built.
        if (!"layout/item_user_share_pending_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserSharePendingBinding(bindingComponent, view);
    }
}
