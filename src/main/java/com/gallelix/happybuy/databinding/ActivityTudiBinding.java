/*
 * Binds a TudiMy item and a single click listener onto the views of the activity_tudi layout.
 * setListener sets bit 0x1 and setItem sets 0x2 in mDirtyFlags, invalidateAll sets 0x4, and each
 * requests a rebind. executeBindings then reads and clears the flags, wraps the listener in a
 * reusable OnClickListenerImpl and attaches it to nine views. It also formats the item's counts
 * and total into resource strings for the setting rows and the amount text. The listener and the
 * item are refreshed independently, so changing one does not rewrite the other's views.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.user.TudiMy;

import ezy.widget.view.IconTextButton;
import ezy.widget.view.SettingView;

public class ActivityTudiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // lytButtons and txtNickname have no binding expressions and are found by id, at slots 12
        // and 13.
        sViewsWithIds.put(R.id.lyt_buttons, 12);
        sViewsWithIds.put(R.id.txt_nickname, 13);
    }

    @NonNull
    public final IconTextButton btnFriend;
    @NonNull
    public final TextView btnIncome;
    @NonNull
    public final IconTextButton btnQq;
    @NonNull
    public final IconTextButton btnQzone;
    @NonNull
    public final SettingView btnTudi;
    @NonNull
    public final SettingView btnTusun;
    @NonNull
    public final IconTextButton btnWeixin;
    @NonNull
    public final SettingView btnZengtusun;
    @NonNull
    public final LinearLayout lytButtons;
    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final ImageView mBoundView6;
    @NonNull
    private final TextView mBoundView7;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtNickname;
    /**
     * Created on the first pass that sees a non-null listener and reused afterwards, so later
     * listener changes only swap its target.
     */
    private OnClickListenerImpl mClickListenerImpl;
    private TudiMy mItem;
    private View.OnClickListener mListener;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityTudiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots: 0 to 11 are views found by tag, and 12 and 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        btnFriend = (IconTextButton) bindings[11];
        btnFriend.setTag(null);
        btnIncome = (TextView) bindings[2];
        btnIncome.setTag(null);
        btnQq = (IconTextButton) bindings[8];
        btnQq.setTag(null);
        btnQzone = (IconTextButton) bindings[9];
        btnQzone.setTag(null);
        btnTudi = (SettingView) bindings[3];
        btnTudi.setTag(null);
        btnTusun = (SettingView) bindings[4];
        btnTusun.setTag(null);
        btnWeixin = (IconTextButton) bindings[10];
        btnWeixin.setTag(null);
        btnZengtusun = (SettingView) bindings[5];
        btnZengtusun.setTag(null);
        lytButtons = (LinearLayout) bindings[12];
        mBoundView0 = (LinearLayout) bindings[0];
        mBoundView0.setTag(null);
        mBoundView6 = (ImageView) bindings[6];
        mBoundView6.setTag(null);
        mBoundView7 = (TextView) bindings[7];
        mBoundView7.setTag(null);
        txtAmount = (TextView) bindings[1];
        txtAmount.setTag(null);
        txtNickname = (TextView) bindings[13];
        setRootTag(root);
        // The first pass runs with no item and no listener, so every row shows zero counts and no
        // view has a click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both the 0x5 listener mask and the 0x6 item mask, so a full
            // redraw refreshes both groups.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
                // 36 selects the item and 40 the listener, the same ids the setters pass to
                // notifyPropertyChanged; anything else returns false.
                case 36:
                    setItem((com.gallelix.happybuy.retrofit.user.TudiMy) variable);
                    break;
                case 40:
                    setListener((android.view.View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the listener bit is raised, so the next pass reattaches click handlers without
            // reformatting the item texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setItem(@Nullable TudiMy Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is raised, so the next pass rebuilds the texts and image without
            // touching the click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.happybuy.retrofit.user.TudiMy getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is ignored and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; a setter that runs during this pass
        // raises its bit again and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemString34ZengtusunNull = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerListener = null;
        int itemZengtusun = 0;
        int itemTudi = 0;
        int itemTusun = 0;
        com.gallelix.happybuy.retrofit.user.TudiMy item = mItem;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String itemTotalJavaLangStringNull = null;
        java.lang.String itemString31TudiNull = null;
        java.lang.String itemString34TusunNull = null;
        java.lang.String itemQrcode = null;
        int itemTotal = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null listener leaves the local value null, so the views below get their click
                // handlers removed.
                if (listener != null) {
                    // read listener::onClick
                    if (mClickListenerImpl == null) {
                        mClickListenerImpl = new OnClickListenerImpl();
                    }
                    // For a non-null listener, setValue returns the wrapper itself, which forwards
                    // each click to the last listener it received.
                    androidViewViewOnClickListenerListener = mClickListenerImpl.setValue(listener);
                }
        }
        // With a null item, all four counts are 0 and qrcode is null, so the rows still receive
        // formatted zero values and the image load gets null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.total
                itemTotal = item.total;
                // read item.zengtusun
                itemZengtusun = item.zengtusun;
                // read item.tudi
                itemTudi = item.tudi;
                // read item.tusun
                itemTusun = item.tusun;
                // read item.qrcode
                itemQrcode = item.qrcode;
            }


                // read @string/tudi_total
                itemTotalJavaLangStringNull = txtAmount.getResources().getString(R.string.tudi_total, itemTotal);
                // read @string/tudi_ge
                itemString34ZengtusunNull = btnZengtusun.getResources().getString(R.string.tudi_ge, itemZengtusun);
            // tudi and tusun use the same tudi_ge format as zengtusun, each filled from its own
            // count; for example, tudi 5 yields that format with 5.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read @string/tudi_ge
                    itemString31TudiNull = btnTudi.getResources().getString(R.string.tudi_ge, itemTudi);
                    // read @string/tudi_ge
                    itemString34TusunNull = btnTusun.getResources().getString(R.string.tudi_ge, itemTusun);
            }
        }
        // All nine clickable views share one handler; the listener receives the clicked view and
        // can tell the views apart by it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFriend.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnIncome.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnQq.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnQzone.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnTudi.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnTusun.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnWeixin.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnZengtusun.setOnClickListener(androidViewViewOnClickListenerListener);
            this.mBoundView7.setOnClickListener(androidViewViewOnClickListenerListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnTudi, itemString31TudiNull);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnTusun, itemString34TusunNull);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnZengtusun, itemString34ZengtusunNull);
            // The qrcode value is handed to loadImage for mBoundView6, and the total text goes
            // through the html adapter rather than plain setText.
            CustomBindingAdapter.loadImage(this.mBoundView6, itemQrcode);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtAmount, itemTotalJavaLangStringNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target; it is replaced on each pass that sees a non-null listener.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means a wrapper around null is never attached to a
            // view.
            return value == null? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the same view, to the current target.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityTudiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, which creates this binding
        // for the new layout.
        return DataBindingUtil.<ActivityTudiBinding>inflate(inflater, R.layout.activity_tudi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTudiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tudi, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTudiBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTudiBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a root inflated from
        // another layout, before the constructor would cast its children.
        if (!"layout/activity_tudi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTudiBinding(bindingComponent, view);
    }
   
}
