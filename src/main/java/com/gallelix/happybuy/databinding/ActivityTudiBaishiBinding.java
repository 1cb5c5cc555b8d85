/*
 * Binds a TudiBaishiInfo item onto the views of the activity_tudi_baishi layout. A caller inflates
 * or binds the layout through the static factories, then passes the item with setItem or
 * setVariable. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits, then pushes the avatar, nickname text, message text, datetime and
 * three section visibilities to the views. The setters and executeBindings share the item
 * reference and the flag word, and the flag word is only touched under a lock on this binding.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.user.TudiBaishiInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.widget.layout.LoadingLayout;
import ezy.widget.view.LabelEditText;
import ezy.widget.view.SettingView;

public class ActivityTudiBaishiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots (8 to 12) in the array
     * built by mapBindings, so the constructor can pick them out by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.txt_uid, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.btn_finish, 12);
    }

    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final CircleImageView btnIcon;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final LinearLayout mBoundView1;
    @NonNull
    private final LinearLayout mBoundView2;
    @NonNull
    private final TextView mBoundView3;
    @NonNull
    private final LinearLayout mBoundView4;
    @NonNull
    private final TextView mBoundView6;
    @NonNull
    private final SettingView mBoundView7;
    @NonNull
    public final LabelEditText txtUid;
    /**
     * Read only during the rebind pass; null is allowed and drives the empty-state branch in
     * executeBindings.
     */
    private TudiBaishiInfo mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be redrawn; starting at -1
     * marks every bit, and invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTudiBaishiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 13 views from the inflated tree: indices 0 to 7 are found through their layout
        // tags and 8 to 12 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        btnFinish = (TextView) bindings[12];
        btnIcon = (CircleImageView) bindings[5];
        // Each view picked up by tag has that tag cleared here; views found only by id, such as
        // btnSubmit, are left as they are.
        btnIcon.setTag(null);
        btnSubmit = (TextView) bindings[11];
        content = (LinearLayout) bindings[9];
        loading = (LoadingLayout) bindings[8];
        mBoundView0 = (LinearLayout) bindings[0];
        mBoundView0.setTag(null);
        mBoundView1 = (LinearLayout) bindings[1];
        mBoundView1.setTag(null);
        mBoundView2 = (LinearLayout) bindings[2];
        mBoundView2.setTag(null);
        mBoundView3 = (TextView) bindings[3];
        mBoundView3.setTag(null);
        mBoundView4 = (LinearLayout) bindings[4];
        mBoundView4.setTag(null);
        mBoundView6 = (TextView) bindings[6];
        mBoundView6.setTag(null);
        mBoundView7 = (SettingView) bindings[7];
        mBoundView7.setTag(null);
        txtUid = (LabelEditText) bindings[10];
        setRootTag(root);
        // Schedules the first bind, so the views show the no-item state until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone passes every 0x3 test in executeBindings
            // and forces a full redraw.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use for the flag word;
        // any nonzero bit counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
                // 36 is the id for the item variable, the same one setItem passes to
                // notifyPropertyChanged; any other id returns false so the caller can tell the
                // variable was not taken here.
                case 36:
                    setItem((com.gallelix.happybuy.retrofit.user.TudiBaishiInfo) variable);
                    break;
                default:
                    variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TudiBaishiInfo Item) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.happybuy.retrofit.user.TudiBaishiInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock, so a setItem that arrives
        // during this pass raises a fresh bit and a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nicknameItemNull = false;
        java.lang.String avatarItem = null;
        int itemNullVisibility = 0;
        int statusItem = 0;
        java.lang.String userNicknameText = null;
        boolean itemNotNull = false;
        com.gallelix.happybuy.retrofit.user.TudiBaishiInfo item = mItem;
        int statusPositiveVisibility = 0;
        boolean statusPositive = false;
        java.lang.String nicknameItem = null;
        int cidItem = 0;
        int statusZeroVisibility = 0;
        java.lang.String baishiText = null;
        boolean statusZero = false;
        java.lang.String datetimeItem = null;

        // 0x3 covers both the item bit and the full-redraw bit; with a null item, avatar, nickname
        // and datetime stay null and cid stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.avatar
                avatarItem = item.avatar;
                // read item.nickname
                nicknameItem = item.nickname;
                // read item.cid
                cidItem = item.cid;
                // read item.datetime
                datetimeItem = item.datetime;
            }
            itemNotNull = (item != null);
            boolean itemNull = (item == null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemNotNull) {
                        // Bits from 0x4 upward are never set by the setters; they only record, for
                        // the rest of this pass, which branch was taken. 0x20 and 0x2000 later
                        // gate the reads of item.status, so status is read only for a non-null
                        // item.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A missing nickname, including the null-item case, later falls back to a fixed
            // default string.
            nicknameItemNull = (nicknameItem == null);
            // The message text joins this prefix, cid and the tail below; with a null item, cid
            // appears as 0.
            java.lang.String baishiPrefix = "\u4f60\u6b63\u5728\u62dcTA(ID:" + cidItem;
            // read item == null ? View.VISIBLE : View.GONE
            itemNullVisibility = itemNull ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (nicknameItemNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            baishiText = baishiPrefix + ")\u4e3a\u5e08\n\u8fd9\u4f4d\u5e08\u5085\u6709\u70b9\u725b\uff0c\u62dc\u5e08\u9700\u8981\u4e00\u70b9\u65f6\u95f4\n\u8bf715\u5206\u949f\u540e\u518d\u6765\u67e5\u770b\u7ed3\u679c";
        }
        // 0x2020 is 0x20 | 0x2000, and both bits are set above only for a non-null item, so the
        // null check inside is a second guard.
        if ((dirtyFlags & 0x2020L) != 0) {
            if (item != null) {
                // read item.status
                statusItem = item.status;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read item.status > 0
                statusPositive = (statusItem > 0);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read item.status == 0
                statusZero = (statusItem == 0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fills the user_nickname format with the name and cid; for example, a null nickname
            // with cid 7 gives the default name and 7. The result then goes through the html
            // adapter.
            java.lang.String nickname = nicknameItemNull ? "\u7528\u6237\u6635\u79f0" : nicknameItem;
            userNicknameText = mBoundView6.getResources().getString(R.string.user_nickname, nickname, cidItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item forces both flags false, so with no item both status sections are
            // hidden.
            boolean itemStatusPositive = itemNotNull ? statusPositive : false;
            boolean itemStatusZero = itemNotNull ? statusZero : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStatusPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStatusZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Worked cases: status 3 shows mBoundView2 and hides mBoundView4, status 0 does the
            // reverse, and a negative status hides both.
            statusPositiveVisibility = itemStatusPositive ? View.VISIBLE : View.GONE;
            statusZeroVisibility = itemStatusZero ? View.VISIBLE : View.GONE;
        }
        // All view updates share the 0x3 gate, so every bound view is rewritten together whenever
        // the item changes or invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.loadAvatar(this.btnIcon, avatarItem);
            this.mBoundView1.setVisibility(itemNullVisibility);
            this.mBoundView2.setVisibility(statusPositiveVisibility);
            TextViewBindingAdapter.setText(this.mBoundView3, baishiText);
            this.mBoundView4.setVisibility(statusZeroVisibility);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mBoundView6, userNicknameText);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.mBoundView7, datetimeItem);
        }
    }
    /**
     * Inflates with the default DataBindingComponent; the four-argument form lets the caller pass
     * its own.
     */
    @NonNull
    public static ActivityTudiBaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiBaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTudiBaishiBinding>inflate(inflater, R.layout.activity_tudi_baishi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTudiBaishiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiBaishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the root is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_tudi_baishi, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTudiBaishiBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiBaishiBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; binding any other view fails at once with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_tudi_baishi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTudiBaishiBinding(bindingComponent, view);
    }
   
}
