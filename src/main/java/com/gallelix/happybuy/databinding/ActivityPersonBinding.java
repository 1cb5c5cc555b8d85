/*
 * Binds the person layout to a User object, filling an avatar image, a nickname line and a uid
 * line from its fields. setUser stores the user, ORs in a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and, when the user bit or the
 * invalidate-all bit is set, reads nickname, avatar and cid. It then passes them through
 * CustomBindingAdapter. The tabs and pager are only located and exposed for the screen to set up.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;

public class ActivityPersonBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Tabs and pager are found by id and bound to no expression, so callers must configure
        // them themselves.
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabs;
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    public final android.widget.TextView txtNickname;
    public final android.widget.TextView txtUid;
    // variables
    private com.gallelix.happybuy.retrofit.user.User mUser;
    /**
     * All ones at start so work is pending at once; bit 0x1 marks a user change and bit 0x2 marks
     * invalidate-all.
     */
    private long mDirtyFlags = -1;


    public ActivityPersonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final android.databinding.ViewDataBinding.IncludedLayouts mIncludes = sIncludes;
        final android.util.SparseIntArray mViewsWithIds = sViewsWithIds;
        // Six slots: 0 root, 1 avatar, 2 nickname, 3 uid, 4 tabs, 5 pager; the bound views have
        // their tags cleared below.
        Object[] mapBindings = mapBindings(bindingComponent, root, 6, mIncludes, mViewsWithIds);
        this.imgAvatar = (de.hdodenhof.circleimageview.CircleImageView) mapBindings[1];
        this.imgAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) mapBindings[5];
        this.tabs = (android.support.design.widget.TabLayout) mapBindings[4];
        this.txtNickname = (android.widget.TextView) mapBindings[2];
        this.txtNickname.setTag(null);
        this.txtUid = (android.widget.TextView) mapBindings[3];
        this.txtUid.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass runs the null-user path if no user
        // has been set yet.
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
            case 59 :
                // A value of another type throws ClassCastException; null is accepted and clears
                // the shown user on the next pass.
                setUser((com.gallelix.happybuy.retrofit.user.User) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(com.gallelix.happybuy.retrofit.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // ORed in, so setting the user never drops a pending invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setUser call made during binding schedule
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so every field below comes from the same User even if setUser
        // runs concurrently.
        com.gallelix.happybuy.retrofit.user.User user = mUser;
        java.lang.String userNickname = null;
        java.lang.String resourcesGetStringRIdUserUidCidJavaLangStringSharedAppResourceFormatsUser = null;
        java.lang.String userAvatar = null;
        int userCid = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, nickname and avatar stay null and cid stays 0, so the uid line
                // is still formatted, using 0.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.avatar
                    userAvatar = user.avatar;
                    // read user.cid
                    userCid = user.cid;
                }
                // Formats cid into the user_uid string resource; for a cid of 1024 the text is
                // that resource with 1024 put in its placeholder.
                resourcesGetStringRIdUserUidCidJavaLangStringSharedAppResourceFormatsUser = txtUid.getResources().getString(R.string.user_uid, userCid);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar value and a default mipmap resource to
            // CustomBindingAdapter.loadImage; the nickname and uid texts both go through
            // CustomBindingAdapter.html instead of being set directly.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgAvatar, userAvatar, R.mipmap.wy_ic_avatar_default);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtNickname, userNickname);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtUid, resourcesGetStringRIdUserUidCidJavaLangStringSharedAppResourceFormatsUser);
        }
    }

    public static ActivityPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityPersonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then lets bind check the layout tag.
        return bind(inflater.inflate(R.layout.activity_person, null, false), bindingComponent);
    }

    public static ActivityPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view that is not this layout's root, including one whose
        // tag is null.
        if (!"layout/activity_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonBinding(bindingComponent, view);
    }
}
