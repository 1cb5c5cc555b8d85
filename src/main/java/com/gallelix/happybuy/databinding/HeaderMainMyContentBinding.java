/*
 * Fills a user profile header from a User object and gives the same click listener to eighteen
 * views. setItem and setListener each store a value, set their bit in mDirtyFlags (0x2 and 0x1)
 * and schedule a rebind, and invalidateAll sets 0x4 to force both. executeBindings snapshots and
 * clears those bits under the lock. It rebuilds the listener wrapper when 0x1 or 0x4 is set, and
 * it recomputes every displayed text when 0x2 or 0x4 is set, handing the results to
 * CustomBindingAdapter. Branch bits from 0x8 to 0x100 exist only inside one pass and choose which
 * conditional text gets built.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.widget.view.IconTextButton;
import ezy.widget.view.SettingView;

public class HeaderMainMyContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final SettingView btnAllDraw;
    @NonNull
    public final SettingView btnBonus;
    @NonNull
    public final SettingView btnFreeCoin;
    @NonNull
    public final CircleImageView btnIcon;
    @NonNull
    public final SettingView btnIncome;
    @NonNull
    public final IconTextButton btnMulti;
    @NonNull
    public final ImageView btnNotice;
    @NonNull
    public final IconTextButton btnOngoing;
    @NonNull
    public final SettingView btnQzhb;
    @NonNull
    public final Button btnRecharge;
    @NonNull
    public final SettingView btnRechargeList;
    @NonNull
    public final SettingView btnResale;
    @NonNull
    public final IconTextButton btnRevealed;
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final SettingView btnShare;
    @NonNull
    public final SettingView btnToken;
    @NonNull
    public final SettingView btnTudi;
    @NonNull
    public final SettingView btnWinningList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtCoin;
    @NonNull
    public final TextView txtNickname;
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    private User mItem;
    private View.OnClickListener mListener;
    /**
     * Bits: 0x1 listener, 0x2 item, 0x4 full refresh; the constructor's invalidateAll replaces the
     * -1 start value with 0x4.
     */
    private long mDirtyFlags = -1;

    public HeaderMainMyContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 21 views by index, with index 0 the root LinearLayout; each cast below must
        // match the view type at that index or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnAllDraw = (SettingView) bindings[10];
        this.btnAllDraw.setTag(null);
        this.btnBonus = (SettingView) bindings[12];
        this.btnBonus.setTag(null);
        this.btnFreeCoin = (SettingView) bindings[17];
        this.btnFreeCoin.setTag(null);
        this.btnIcon = (CircleImageView) bindings[3];
        this.btnIcon.setTag(null);
        this.btnIncome = (SettingView) bindings[19];
        this.btnIncome.setTag(null);
        this.btnMulti = (IconTextButton) bindings[9];
        this.btnMulti.setTag(null);
        this.btnNotice = (ImageView) bindings[2];
        this.btnNotice.setTag(null);
        this.btnOngoing = (IconTextButton) bindings[7];
        this.btnOngoing.setTag(null);
        this.btnQzhb = (SettingView) bindings[16];
        this.btnQzhb.setTag(null);
        this.btnRecharge = (Button) bindings[6];
        this.btnRecharge.setTag(null);
        this.btnRechargeList = (SettingView) bindings[15];
        this.btnRechargeList.setTag(null);
        this.btnResale = (SettingView) bindings[18];
        this.btnResale.setTag(null);
        this.btnRevealed = (IconTextButton) bindings[8];
        this.btnRevealed.setTag(null);
        this.btnSetting = (ImageView) bindings[1];
        this.btnSetting.setTag(null);
        this.btnShare = (SettingView) bindings[14];
        this.btnShare.setTag(null);
        this.btnToken = (SettingView) bindings[13];
        this.btnToken.setTag(null);
        this.btnTudi = (SettingView) bindings[20];
        this.btnTudi.setTag(null);
        this.btnWinningList = (SettingView) bindings[11];
        this.btnWinningList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCoin = (TextView) bindings[5];
        this.txtCoin.setTag(null);
        this.txtNickname = (TextView) bindings[4];
        this.txtNickname.setTag(null);
        setRootTag(root);
        // Forces the first rebind to fill every text with its defaults even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own meets both the 0x5 and 0x6 masks in executeBindings, so a full
            // refresh rebuilds the listener wrapper and all item text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setItem((User) variable);
                break;
            case 40:
                setListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
        }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * The screen updates only on the next rebind, and onFieldChange ignores changes, so editing
     * fields of the same User afterwards shows nothing until setItem or invalidateAll is called
     * again.
     */
    public void setItem(@Nullable User Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Returns the stored reference as given, possibly null.
     */
    public User getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter that runs while this
            // pass executes leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default, so a null item shows zero counts, a null avatar and,
        // after the null check further down, the fixed placeholder nickname.
        java.lang.String androidStringUserNicknameTxtNicknameGetResourcesGetStringRStringUserNicknameItemNicknameItemCid = null;
        java.lang.String androidStringIncomeTodayBtnIncomeGetResourcesGetStringRStringIncomeTodayItemIncomeToday = null;
        java.lang.String stringValueOf = null;
        java.lang.String itemNickname = null;
        com.gallelix.happybuy.retrofit.user.User item = mItem;
        java.lang.String androidStringUserCoinTxtCoinGetResourcesGetStringRStringUserCoinItemCoin = null;
        int itemCoin = 0;
        java.lang.String itemAvatar = null;
        boolean recBadgeRecTagCommonCountItemWinsGreaterThanZero = false;
        OnClickListenerImpl listenerGetListenerAndroidViewViewOnClickListener = null;
        boolean itemNicknameIsNull = false;
        java.lang.String androidStringTudiGeBtnTudiGetResourcesGetStringRStringTudiGeItemTudi = null;
        int itemCid = 0;
        java.lang.String stringFormatItemWinsItemWins = null;
        java.lang.String itemWinsText = null;
        java.lang.String itemBonusText = null;
        int itemTudi = 0;
        android.view.View.OnClickListener listener = mListener;

        float itemIncomeToday = 0;
        boolean itemBonusGreaterThanZero = false;
        int itemBonus = 0;
        int itemWins = 0;

        // Mask 0x5 means listener or full refresh; an item-only change skips building the wrapper
        // here and re-setting listeners below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                // the wrapper is cached and reused across rebinds
                if (mAndroidViewViewOnClickListener == null) {
                    mAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                listenerGetListenerAndroidViewViewOnClickListener = mAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every read is skipped and the locals keep 0, 0f or null, which
                // then flow into the format strings.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.cid
                    itemCid = item.cid;
                    // read item.bonus
                    itemBonus = item.bonus;
                    // read item.wins
                    itemWins = item.wins;
                    // read item.coin
                    itemCoin = item.coin;
                    // read item.tudi
                    itemTudi = item.tudi;
                    // read item.incomeToday
                    itemIncomeToday = item.incomeToday;
                }


                // read item.nickname == null
                itemNicknameIsNull = itemNickname == null;
                // read item.bonus > 0
                itemBonusGreaterThanZero = itemBonus > 0;
                // read item.wins > 0
                recBadgeRecTagCommonCountItemWinsGreaterThanZero = itemWins > 0;


                // read Resources.getString(R.string.user_coin, item.coin)
                androidStringUserCoinTxtCoinGetResourcesGetStringRStringUserCoinItemCoin = txtCoin.getResources().getString(R.string.user_coin, itemCoin);
                // read Resources.getString(R.string.tudi_ge, item.tudi)
                androidStringTudiGeBtnTudiGetResourcesGetStringRStringTudiGeItemTudi = btnTudi.getResources().getString(R.string.tudi_ge, itemTudi);
                // read Resources.getString(R.string.income_today, item.incomeToday)
                androidStringIncomeTodayBtnIncomeGetResourcesGetStringRStringIncomeTodayItemIncomeToday = btnIncome.getResources().getString(R.string.income_today, itemIncomeToday);

            // These three checks turn each condition into one branch bit on the local dirtyFlags
            // only: a null nickname gives 0x40 (else 0x20), bonus above zero gives 0x100 (else
            // 0x80), and wins above zero gives 0x10 (else 0x8); mDirtyFlags never receives these
            // bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemNicknameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemBonusGreaterThanZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(recBadgeRecTagCommonCountItemWinsGreaterThanZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.nickname == null ? "用户昵称" : item.nickname
                itemNickname = itemNicknameIsNull ? "用户昵称" : itemNickname;

                // read Resources.getString(R.string.user_nickname, item.nickname == null ? "用户昵称" : item.nickname, item.cid)
                androidStringUserNicknameTxtNicknameGetResourcesGetStringRStringUserNicknameItemNicknameItemCid = txtNickname.getResources().getString(R.string.user_nickname, itemNickname, itemCid);
        }

        // Example: bonus 3 sets 0x100, so this builds "3" followed by the fixed suffix; bonus 0,
        // or a null item, sets 0x80 instead, and this text stays null and is later replaced by "".
        if ((dirtyFlags & 0x100L) != 0) {
            // read item.bonus + "个可用"
            stringValueOf = itemBonus + "个可用";
        }
        // Example: wins 5 sets 0x10 and yields "5"; wins 0 sets 0x8, so this step is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            // read String.valueOf(item.wins)
            stringFormatItemWinsItemWins = String.valueOf(itemWins);
        }

        // Chooses between the built text and ""; the empty case covers counts of zero or below,
        // since only values above zero set the build bits.
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.wins > 0 ? String.valueOf(item.wins) : ""
                itemWinsText = recBadgeRecTagCommonCountItemWinsGreaterThanZero ? stringFormatItemWinsItemWins : "";
                // read item.bonus > 0 ? item.bonus + "个可用" : ""
                itemBonusText = itemBonusGreaterThanZero ? stringValueOf : "";
        }
        // All eighteen views receive the same object, so the listener must tell clicks apart by
        // the view passed to onClick; a null listener clears every one of them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnAllDraw.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnBonus.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnFreeCoin.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnIcon.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnIncome.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnMulti.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnNotice.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnOngoing.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnQzhb.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnRecharge.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnRechargeList.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnResale.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnRevealed.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnSetting.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnShare.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnToken.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnTudi.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
            this.btnWinningList.setOnClickListener(listenerGetListenerAndroidViewViewOnClickListener);
        }
        // Pushes the seven item-derived values to their views: the nickname text is
        // R.string.user_nickname formatted with the nickname (or placeholder) and item.cid, while
        // coin, tudi and incomeToday each fill their own format resource.
        if ((dirtyFlags & 0x6L) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnBonus, itemBonusText);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadAvatar(this.btnIcon, itemAvatar);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnIncome, androidStringIncomeTodayBtnIncomeGetResourcesGetStringRStringIncomeTodayItemIncomeToday);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnTudi, androidStringTudiGeBtnTudiGetResourcesGetStringRStringTudiGeItemTudi);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.tag(this.btnWinningList, itemWinsText);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtCoin, androidStringUserCoinTxtCoinGetResourcesGetStringRStringUserCoinItemCoin);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtNickname, androidStringUserNicknameTxtNicknameGetResourcesGetStringRStringUserNicknameItemNicknameItemCid);
        }
    }
    @Nullable
    public static HeaderMainMyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil builds the binding for this layout; the cast holds because the layout id is
     * fixed here.
     */
    @Nullable
    public static HeaderMainMyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderMainMyContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.header_main_my_content, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HeaderMainMyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HeaderMainMyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.header_main_my_content, null, false), bindingComponent);
    }
    @Nullable
    public static HeaderMainMyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HeaderMainMyContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag; any other tag, or none, throws before a
        // binding is created.
        if (!"layout/header_main_my_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMainMyContentBinding(bindingComponent, view);
    }

    /**
     * Kept as one instance per binding and shared by all eighteen views; setValue swaps the
     * listener it forwards to.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
