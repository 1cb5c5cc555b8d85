/*
 * Binds the user-info screen to a click listener and a User, pushing the user's fields into
 * setting rows and the avatar image. The constructor pulls eight tagged views out of the inflated
 * tree and marks everything dirty. setListener and setUser each store a value, set one dirty bit
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * then refreshes only the views whose inputs changed. The static inflate and bind methods create
 * instances, and bind refuses any view whose tag does not name this layout.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.widget.view.SettingView;

public class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * No included layouts and no views mapped by id alone, so every view here is found through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final SettingView btnAddress;
    public final RelativeLayout btnAvatar;
    public final SettingView btnId;
    public final SettingView btnNickname;
    public final SettingView btnPhone;
    public final SettingView btnUid;
    public final CircleImageView imgAvatar;
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mListener;
    /**
     * One wrapper, created lazily in executeBindings and reused on every later pass, so the views
     * always receive the same listener object.
     */
    private OnClickListenerImpl mClickListenerImpl;
    private User mUser;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills eight slots by the index carried in each view's tag, with the root at
        // slot 0; each tag is then cleared, and setRootTag ties the root back to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAddress = (SettingView) bindings[7];
        this.btnAddress.setTag(null);
        this.btnAvatar = (RelativeLayout) bindings[1];
        this.btnAvatar.setTag(null);
        this.btnId = (SettingView) bindings[3];
        this.btnId.setTag(null);
        this.btnNickname = (SettingView) bindings[5];
        this.btnNickname.setTag(null);
        this.btnPhone = (SettingView) bindings[6];
        this.btnPhone.setTag(null);
        this.btnUid = (SettingView) bindings[4];
        this.btnUid.setTag(null);
        this.imgAvatar = (CircleImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, since bit 0x4 is part of both masks tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: the invalidate-all bit alone makes every block run,
                // because masks 0x5 and 0x6 both include 0x4.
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
        // An unknown id returns false so the caller knows the variable is not used by this layout;
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 40 :
                setListener((View.OnClickListener) variable);
                break;
            case 59 :
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // triggers a rebind here.
        return false;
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
    public void setUser(User User) {
        // Only the reference is stored and marked dirty; editing fields inside the same User
        // changes nothing on screen until setUser is called again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String userUid = null;
        android.view.View.OnClickListener listenerOnClick = null;
        java.lang.String userCidString = null;
        java.lang.String userNickname = null;
        java.lang.String userMobile = null;
        java.lang.String userAvatar = null;
        int userCid = 0;
        User user = mUser;

        // Mask 0x5 is listener (0x1) or invalidate-all (0x4); after setUser alone the flags are
        // 0x2, 0x2 & 0x5 is 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null listener the local stays null, so the click listeners of all six
                // rows are cleared below.
                if (listener != null) {
                    // read listener::setOnClickListener
                    listenerOnClick = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(listener));
                }
        }
        // With a null user every string stays null and userCid stays 0, so btnId shows "0" rather
        // than being empty.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.uid
                    userUid = user.uid;
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.mobile
                    userMobile = user.mobile;
                    // read user.avatar
                    userAvatar = user.avatar;
                    // read user.cid
                    userCid = user.cid;
                }

                // read ("") + (user.cid)
                userCidString = ("") + (userCid);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // All six rows, the avatar row included, share one wrapper, so the listener has to
            // tell the clicks apart by the view it receives.
            this.btnAddress.setOnClickListener(listenerOnClick);
            this.btnAvatar.setOnClickListener(listenerOnClick);
            this.btnId.setOnClickListener(listenerOnClick);
            this.btnNickname.setOnClickListener(listenerOnClick);
            this.btnPhone.setOnClickListener(listenerOnClick);
            this.btnUid.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // btnAddress gets no value here; it only receives the click listener above.
            CustomBindingAdapter.value(this.btnId, userCidString);
            CustomBindingAdapter.value(this.btnNickname, userNickname);
            CustomBindingAdapter.value(this.btnPhone, userMobile);
            CustomBindingAdapter.value(this.btnUid, userUid);

            CustomBindingAdapter.loadAvatar(this.imgAvatar, userAvatar);
        }
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }

    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails here, and the message
        // shows its actual tag.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the result go straight to
            // setOnClickListener; otherwise this same instance comes back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the delegate stored by the latest setValue, so updating the shared
            // wrapper changes the handler of every row at once.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): user
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
