/*
 * Binds one UserDuobaoTask row. The constructor maps the inflated layout's seven views into
 * fields, and each rebind turns the item into an icon, a name, a need text, a status label and an
 * HTML detail line, and sends clicks from the button, the row root and the detail text to one
 * listener. Setters store a value, set a dirty bit (0x1 listener, 0x2 item, 0x4 everything) and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Every static inflate and bind path ends in the constructor, which marks
 * everything dirty so the first pass fills every view.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.user.UserDuobaoTask;

public class ItemUserDuobaoTaskBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView btnView;

    public final ImageView imgIcon;

    public final LinearLayout itemRoot;

    private final TextView mboundView3;

    private final TextView mboundView4;

    private final TextView mboundView5;

    public final TextView txtContent;

    private View.OnClickListener mListener;

    private UserDuobaoTask mItem;

    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemUserDuobaoTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one per tagged view, with the root at index 0; each view's tag is cleared
        // right after it is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnView = (TextView) bindings[6];
        this.btnView.setTag(null);
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.itemRoot = (LinearLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtContent = (TextView) bindings[2];
        this.txtContent.setTag(null);
        // Records this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs the flags. 0x4 alone falls inside both the 0x5 listener
                // mask and the 0x6 item mask, so the next pass rebinds every view.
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
     * Generic entry for callers that only know a variable id. Id 40 goes to setListener and 36 to
     * setItem; any other id changes nothing and returns false. A value of the wrong type fails its
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 40 :
                setListener((View.OnClickListener) variable);
                break;
            case 36 :
                setItem((UserDuobaoTask) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null listener is accepted; the next pass then sets a null click listener on all three
     * clickable views.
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
     * A null item is accepted; executeBindings then fills the views from default values, as
     * described there.
     */
    public void setItem(UserDuobaoTask item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public UserDuobaoTask getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits and triggers its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDetailText = null;
        int itemNeed = 0;
        java.lang.String itemGname = null;
        java.lang.String itemGpic = null;
        java.lang.String itemNeedText = null;
        boolean itemStatusInt1 = false;
        int itemStatus = 0;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerNull = null;
        com.gallelix.happybuy.retrofit.user.UserDuobaoTask item = mItem;
        int itemHave = 0;
        java.lang.String itemStatusString = null;
        int itemKeeps = 0;
        int itemKeepsItemKeepsRemain = 0;
        java.lang.String itemDatetime = null;
        int itemKeepsRemain = 0;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null listener the wrapper is skipped and the local stays null, which
                // removes click handling below. One wrapper instance is kept and only retargeted
                // on later passes.
                if (listener != null) {
                    // read listener::onClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    mAndroidViewViewOnCl.setValue(listener);
                    listenerAndroidViewViewOnClickListenerNull = mAndroidViewViewOnCl;
                }
        }
        // Runs when the item changed or after a full invalidate. Status 1 counts as in progress.
        // The detail format gets have, keeps minus keepsRemain, keepsRemain and datetime in that
        // order; for example keeps 10 and keepsRemain 3 pass 7 and then 3.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item every read is skipped, so the counts and status stay 0 and the
                // strings stay null, yet the need and detail texts below are still formatted from
                // those defaults.
                if (item != null) {
                    // read item.have
                    itemHave = item.have;
                    // read item.gpic
                    itemGpic = item.gpic;
                    // read item.status
                    itemStatus = item.status;
                    // read item.keeps
                    itemKeeps = item.keeps;
                    // read item.need
                    itemNeed = item.need;
                    // read item.gname
                    itemGname = item.gname;
                    // read item.datetime
                    itemDatetime = item.datetime;
                    // read item.keepsRemain
                    itemKeepsRemain = item.keepsRemain;
                }
                // read item.status == 1
                itemStatusInt1 = itemStatus == 1;

                // read R.string.raffle_need
                itemNeedText = mboundView3.getResources().getString(R.string.raffle_need, itemNeed);
                // read item.keeps - item.keepsRemain
                itemKeepsItemKeepsRemain = itemKeeps - itemKeepsRemain;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemStatusInt1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Status 1 picks the first literal. Any other status, including the 0 left by a
                // null item, picks the second.
                itemStatusString = itemStatusInt1 ? "\u8fdb\u884c\u4e2d" : "\u5df2\u5b8c\u6210";
                // read R.string.duobao_task_detail
                itemDetailText = mboundView5.getResources().getString(R.string.duobao_task_detail, itemHave, itemKeepsItemKeepsRemain, itemKeepsRemain, itemDatetime);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // The same wrapper, or null, goes on the button, the row root and the detail text,
                // so all three report clicks to one listener.
                this.btnView.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
                this.itemRoot.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
                this.mboundView5.setOnClickListener(listenerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Image loading and HTML rendering go through CustomBindingAdapter. The detail
                // text is handed over as HTML, while the name, need and status are set as plain
                // text.
                CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
                TextViewBindingAdapter.setText(this.mboundView3, itemNeedText);
                TextViewBindingAdapter.setText(this.mboundView4, itemStatusString);
                CustomBindingAdapter.html(this.mboundView5, itemDetailText);
                TextViewBindingAdapter.setText(this.txtContent, itemGname);
        }
    }
    public static ItemUserDuobaoTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDuobaoTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding from the layout resource;
        // attachToRoot follows the usual LayoutInflater rules.
        return android.databinding.DataBindingUtil.<ItemUserDuobaoTaskBinding>inflate(inflater, R.layout.item_user_duobao_task, root, attachToRoot, bindingComponent);
    }
    public static ItemUserDuobaoTaskBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDuobaoTaskBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the tag and
        // builds the binding through bind.
        return bind(inflater.inflate(R.layout.item_user_duobao_task, null, false), bindingComponent);
    }
    public static ItemUserDuobaoTaskBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserDuobaoTaskBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_user_duobao_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserDuobaoTaskBinding(bindingComponent, view);
    }
    /**
     * A single listener object that forwards each click to its current delegate, so a rebind swaps
     * the delegate without creating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate and itself otherwise; executeBindings ignores this
            // result and uses the field directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
