/*
 * Binds a consult screen layout to a ChatConfig item and one click listener. The constructor maps
 * the inflated views into fields, while setItem and setListener store their value, OR a bit into
 * mDirtyFlags (0x2 for the item, 0x1 for the listener) and request a rebind; invalidateAll sets
 * 0x4. executeBindings later takes and clears those bits. When 0x5 matches it rewires the two send
 * buttons, and when 0x6 matches it refreshes the avatar, the notice text and the notice row's
 * visibility. Static inflate and bind helpers create instances, and bind first checks the root's
 * layout tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.user.ChatConfig;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityConsultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of list and txt_content to slots 6 and 7 of the bindings array so mapBindings
     * can locate these two views by id; sIncludes is null because no included layouts are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.txt_content, 7);
    }


    /**
     * Holds every bit set until the constructor's invalidateAll replaces it with 0x4; after that
     * the setters OR in 0x1 or 0x2 and executeBindings resets it to 0, always under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final ImageView btnSendImage;
    public final TextView btnSendText;
    public final XRecyclerView list;
    public final LinearLayout notice;
    
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView2;
    private final TextView mboundView3;
    private ChatConfig mItem;
    private View.OnClickListener mListener;
    public final EditText txtContent;
    /**
     * Single wrapper reused across rebinds; it is created only the first time executeBindings sees
     * a non-null listener, then retargeted through setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
            
                    

    public ActivityConsultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an 8-slot array from the root: views in slots 0 to 5 have their tags cleared just
        // below once found, while list (6) and txtContent (7) come from the id table and keep
        // their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
                this.btnSendImage = (ImageView) bindings[4];
                this.btnSendImage.setTag(null);
                this.btnSendText = (TextView) bindings[5];
                this.btnSendText.setTag(null);
                this.list = (XRecyclerView) bindings[6];
                this.mboundView0 = (LinearLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.mboundView2 = (CircleImageView) bindings[2];
                this.mboundView2.setTag(null);
                this.mboundView3 = (TextView) bindings[3];
                this.mboundView3.setTag(null);
                this.notice = (LinearLayout) bindings[1];
                this.notice.setTag(null);
                this.txtContent = (EditText) bindings[7];
        // Tags the root with this binding, then forces a first full bind so the views are
        // populated even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; bit 0x4 falls inside both the 0x5
                // listener mask and the 0x6 item mask in executeBindings, so one pass refreshes
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a setter after the last pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 36 goes to setItem and id 40 to setListener, with the object cast to the setter's
        // type, so a wrong type throws ClassCastException; any other id changes nothing and
        // returns false.
        switch (variableId) {
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.user.ChatConfig) variable);
                return true;
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the listener first, then sets bit 0x1 under the lock, notifies property 40 and
     * requests a rebind; the send buttons keep their old handler until executeBindings runs.
     */
    public void setListener(View.OnClickListener listener) {
        mListener = listener;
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
     * Same pattern as setListener but with bit 0x2 and property 36; the avatar, the notice text
     * and the notice visibility update only on the next executeBindings.
     */
    public void setItem(ChatConfig item) {
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public ChatConfig getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemServiceAvatar = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String itemNotice = null;
        com.gallelix.happybuy.retrofit.user.ChatConfig item = mItem;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        boolean itemHasNoticeView = false;
        java.lang.String stringValueOfItemNotice = null;
        int itemHasNoticeViewVISIBLEViewGONE = 0;

        // 0x5 is the listener bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null listener leaves androidViewViewOnCl null, which clears the click handlers
                // on both send buttons below; otherwise the shared wrapper is pointed at the new
                // listener.
                if(listener != null) {
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    androidViewViewOnCl = mAndroidViewViewOnCl.setValue(listener);
                }
        }
        // 0x6 is the item bit plus the invalidate-all bit. For a null item the avatar and notice
        // stay null and itemHasNoticeView stays false, so the notice row is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                if(item != null) {
                    // read item.serviceAvatar
                    itemServiceAvatar = item.serviceAvatar;
                    // read item.notice
                    itemNotice = item.notice;
                    // read item.hasNotice
                    itemHasNoticeView = item.hasNotice();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemHasNoticeView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.notice
            stringValueOfItemNotice = itemNotice;
            // read item.hasNotice ? View.VISIBLE : View.GONE
            itemHasNoticeViewVISIBLEViewGONE = ((itemHasNoticeView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both send buttons receive the same wrapper, so one listener handles clicks from
            // either.
            this.btnSendImage.setOnClickListener(androidViewViewOnCl);
            this.btnSendText.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Avatar loading and notice rendering go through CustomBindingAdapter; with a null
            // item, both receive null.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.mboundView2, itemServiceAvatar);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mboundView3, stringValueOfItemNotice);
            this.notice.setVisibility(itemHasNoticeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns null for a null listener so callers pass null to setOnClickListener rather than
         * a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component, optionally attaching the result
     * to root.
     */
    public static ActivityConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConsultBinding>inflate(inflater, R.layout.activity_consult, root, attachToRoot, bindingComponent);
    }
    public static ActivityConsultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_consult, null, false), bindingComponent);
    }
    public static ActivityConsultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_consult_0 is accepted; any other tag, including none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
