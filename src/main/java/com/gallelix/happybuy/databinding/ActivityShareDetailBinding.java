/*
 * Binds one Share object and a click listener to a scrolling detail layout. setItem and setEvent
 * each store a value, set their own dirty bit and request a rebind. executeBindings then reads the
 * item, walking the nested author, winning and goods objects with null checks, builds the period
 * text from a string resource, and writes everything into the avatar and six text views. The
 * listener pass and the content pass are tested separately, so replacing the listener does not
 * reload the avatar or reset any text. lytPhotos is found by id and nothing here writes to it.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.user.Share;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One share order: author, time, title, text and the prize it was won with. event handles taps on
 * txtNickname and txtDetail; ShareDetailActivity adds the photos to lytPhotos.
 */
public class ActivityShareDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // lytPhotos is the only view found by id and lands in slot 8; slots 1 to 7 hold the tagged
        // views and slot 0 the root.
        sViewsWithIds.put(R.id.lyt_photos, 8);
    }
    // views
    public final CircleImageView imgAvatar;
    public final LinearLayout lytPhotos;
    public final TextView txtContent;
    public final TextView txtDetail;
    public final TextView txtNickname;
    public final TextView txtPeriod;
    public final TextView txtTimestamp;
    public final TextView txtTitle;
    private final ScrollView mboundView0;
    // variables
    private Share mItem;
    private View.OnClickListener mEvent;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityShareDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot in the layout, or construction
        // fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgAvatar = (CircleImageView) bindings[1];
        this.imgAvatar.setTag(null);
        // There is no setTag(null) for this view because it was found by id, not by binding tag.
        this.lytPhotos = (LinearLayout) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (TextView) bindings[5];
        this.txtContent.setTag(null);
        this.txtDetail = (TextView) bindings[6];
        this.txtDetail.setTag(null);
        this.txtNickname = (TextView) bindings[2];
        this.txtNickname.setTag(null);
        this.txtPeriod = (TextView) bindings[7];
        this.txtPeriod.setTag(null);
        this.txtTimestamp = (TextView) bindings[3];
        this.txtTimestamp.setTag(null);
        this.txtTitle = (TextView) bindings[4];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 item, 0x2 event, 0x4 everything.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // The same ids are passed to notifyPropertyChanged in setItem and setEvent. A value of
            // the wrong class throws a ClassCastException, and both cases accept null.
            case 36 :
                setItem((Share) variable);
                return true;
            case 13 :
                setEvent((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks only bit 0x1, so the next pass refreshes the texts and avatar but leaves the click
     * listeners as they are.
     */
    public void setItem(Share Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Share getItem() {
        return mItem;
    }

    /**
     * Marks only bit 0x2, so the next pass rewires txtDetail and txtNickname without reloading the
     * avatar.
     */
    public void setEvent(View.OnClickListener Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public View.OnClickListener getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Share item = mItem;
        // Both variables are read once after the flags are cleared and used for the rest of the
        // pass.
        View.OnClickListener event = mEvent;
        String itemTitle = null;
        String itemContent = null;
        String itemDatetime = null;
        String itemAuthorNickname = null;
        String itemAuthorAvatar = null;
        String itemWinningGoodsName = null;
        String itemWinningPeriodText = null;
        // 0x5 is the item bit or the full-rebind bit. The strings are worked out once here and
        // written to the views in the later block under the same test.
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing author, winning or goods leaves the matching text null.
            int itemWinningPeriod = 0;
            if (item != null) {
                itemTitle = item.title;
                itemContent = item.content;
                itemDatetime = item.datetime;
                if (item.author != null) {
                    itemAuthorNickname = item.author.nickname;
                    itemAuthorAvatar = item.author.avatar;
                }
                if (item.winning != null) {
                    // With no item or no winning, the period stays 0, yet the period text below is
                    // still built from the resource.
                    itemWinningPeriod = item.winning.period;
                    if (item.winning.goods != null) {
                        itemWinningGoodsName = item.winning.goods.name;
                    }
                }
            }
            // Built on every item or full pass, even when item is null. The resource string takes
            // the period as its argument, so setItem(null) shows the text formatted with 0 instead
            // of an empty view.
            itemWinningPeriodText = txtPeriod.getResources().getString(R.string.raffle_share_period, itemWinningPeriod);
        }
        // 0x6 is the event bit or the full-rebind bit. Example: after setEvent the flags are 0x2,
        // so only these two listeners change and both blocks testing 0x5 are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtDetail.setOnClickListener(event);
            this.txtNickname.setOnClickListener(event);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null avatar URL reaches loadImage together with the default avatar resource.
            CustomBindingAdapter.loadImage(this.imgAvatar, itemAuthorAvatar, R.mipmap.wy_ic_avatar_default);
            TextViewBindingAdapter.setText(this.txtContent, itemContent);
            // txtDetail shows the prize's goods name and is also one of the two clickable views.
            TextViewBindingAdapter.setText(this.txtDetail, itemWinningGoodsName);
            TextViewBindingAdapter.setText(this.txtNickname, itemAuthorNickname);
            // Written even when item is null, using the text built above with period 0.
            TextViewBindingAdapter.setText(this.txtPeriod, itemWinningPeriodText);
            TextViewBindingAdapter.setText(this.txtTimestamp, itemDatetime);
            TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
    }

    public static ActivityShareDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShareDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_share_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind checks the root's tag before the binding
        // is built.
        return bind(inflater.inflate(R.layout.activity_share_detail, null, false), bindingComponent);
    }

    public static ActivityShareDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_share_detail_0".equals(view.getTag())) {
            // A null tag also reaches here, since equals on the literal returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareDetailBinding(bindingComponent, view);
    }
}
