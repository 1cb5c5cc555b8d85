/*
 * Binds one raffle record and one click listener onto a status panel whose sixteen views are
 * looked up once in the constructor and kept as fields. Callers hand in values through setItem and
 * setListener, or through setVariable, and each setter ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values into the views. The raffle status chooses which of three sub-layouts is
 * visible. Instances come from the static inflate and bind factories, which check the root view's
 * tag before building the binding.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;

public class LayoutRaffleStatusInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * sIncludes is null, so no included layouts are mapped. sViewsWithIds maps view ids to slots
     * in the bindings array for views that are located by id rather than by binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two countdown views take slots 14 and 15, the last of the 16 slots. executeBindings
        // never writes to them, and the constructor does not clear their tags.
        sViewsWithIds.put(R.id.lbl_countdown, 14);
        sViewsWithIds.put(R.id.txt_countdown, 15);
    }
    // views
    public final android.widget.TextView btnCalcReveal;
    public final android.widget.TextView btnCalcRevealing;
    public final android.widget.ImageView imgAvatar;
    public final android.widget.TextView lblCountdown;
    public final android.widget.RelativeLayout lytOngoing;
    public final android.widget.RelativeLayout lytRevealed;
    public final android.widget.RelativeLayout lytRevealing;
    /**
     * Kept private. executeBindings passes it, together with the whole item, to
     * initRaffleStatusInfo.
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView txtCountdown;
    public final android.widget.TextView txtJoin;
    public final android.widget.TextView txtLuckyCode;
    public final android.widget.TextView txtNeed;
    public final android.widget.TextView txtRemain;
    public final android.widget.TextView txtRevealingPeriod;
    public final android.widget.TextView txtWinnerDetail;
    // variables
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * Holds the last listener set. It is read only at rebind time, so the views do not change
     * until executeBindings runs.
     */
    private android.view.View.OnClickListener mListener;
    /**
     * Holds the last raffle set and may be null. In that case every item-derived value keeps its
     * default of 0 or null during binding.
     */
    private com.gallelix.happybuy.retrofit.raffle.RaffleDetail mItem;

    /**
     * The 0 passed to super is the number of observable fields tracked, which is why onFieldChange
     * has nothing to handle. Each view field is filled from the slot array that mapBindings builds
     * for 16 views.
     */
    public LayoutRaffleStatusInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnCalcReveal = (android.widget.TextView) bindings[12];
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it. The countdown views were found by id and have no such marker.
        this.btnCalcReveal.setTag(null);
        this.btnCalcRevealing = (android.widget.TextView) bindings[7];
        this.btnCalcRevealing.setTag(null);
        this.imgAvatar = (android.widget.ImageView) bindings[9];
        this.imgAvatar.setTag(null);
        this.lblCountdown = (android.widget.TextView) bindings[14];
        this.lytOngoing = (android.widget.RelativeLayout) bindings[1];
        this.lytOngoing.setTag(null);
        this.lytRevealed = (android.widget.RelativeLayout) bindings[8];
        this.lytRevealed.setTag(null);
        this.lytRevealing = (android.widget.RelativeLayout) bindings[5];
        this.lytRevealing.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.txtCountdown = (android.widget.TextView) bindings[15];
        this.txtJoin = (android.widget.TextView) bindings[13];
        this.txtJoin.setTag(null);
        this.txtLuckyCode = (android.widget.TextView) bindings[11];
        this.txtLuckyCode.setTag(null);
        this.txtNeed = (android.widget.TextView) bindings[3];
        this.txtNeed.setTag(null);
        this.txtRemain = (android.widget.TextView) bindings[4];
        this.txtRemain.setTag(null);
        this.txtRevealingPeriod = (android.widget.TextView) bindings[6];
        this.txtRevealingPeriod.setTag(null);
        this.txtWinnerDetail = (android.widget.TextView) bindings[10];
        this.txtWinnerDetail.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Forces a first full bind. invalidateAll sets bit 0x4, which both the 0x5 and 0x6 masks
        // test, so listener and item views are all written on the first pass even though both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending listener or item bits are replaced
                // by the 0x4 bit, which covers both masks anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x4 bit the constructor leaves
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40: listener
        if (40 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        // 36: item
        else if (36 == variableId) {
            setItem((com.gallelix.happybuy.retrofit.raffle.RaffleDetail) variable);
        }
        else {
            // An unknown id leaves the binding untouched and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 mask reads. A new listener therefore rewires the four
     * clickable views without recomputing any text or visibility.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Sets bit 0x2, which the 0x6 mask reads. Every text, image, progress and visibility value is
     * then recomputed from the new item, even when it is null.
     */
    public void setItem(com.gallelix.happybuy.retrofit.raffle.RaffleDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.raffle.RaffleDetail getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no fields are observed. Changes made inside a RaffleDetail
        // after setItem only appear once setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter call that arrives during
        // binding then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These are the defaults used when the item or its owner is null. Status 0 hides all
            // three sub-layouts, numbers format as 0 and the avatar value passed to loadImage is
            // null.
            int itemStatus = 0;
            java.lang.String itemRevealTime = null;
            int itemLuckyCode = 0;
            int itemRemain = 0;
            int itemPeriod = 0;
            int itemNeed = 0;
            int itemOwnerHave = 0;
            int itemProgress = 0;
            com.gallelix.happybuy.retrofit.raffle.RaffleDetail item = mItem;
            java.lang.String txtLuckyCodeAndroidStringRaffleLuckyCodeItemLuckyCode = null;
            android.view.View.OnClickListener listener = mListener;
            android.view.View.OnClickListener listenerOnClickListener = null;
            boolean itemStatusXOne = false;
            java.lang.String txtRemainAndroidStringRaffleProgressRemainItemRemain = null;
            java.lang.String txtRevealingPeriodAndroidStringRafflePeriodItemPeriod = null;
            java.lang.String txtNeedAndroidStringRaffleProgressNeedItemNeed = null;
            com.gallelix.happybuy.retrofit.user.User itemOwner = null;
            boolean itemStatusXThree = false;
            int lytRevealingVisibility = 0;
            int lytRevealedVisibility = 0;
            int lytOngoingVisibility = 0;
            java.lang.String itemOwnerNickname = null;
            java.lang.String itemOwnerIPAddress = null;
            boolean itemStatusXMinusOne = false;
            java.lang.String imgAvatarItemOwnerAvatar = null;
            boolean itemStatusXTwo = false;
            java.lang.String txtWinnerDetailAndroidStringWinnerDetail = null;
            int itemOwnerCid = 0;

        // Runs on bit 0x1 (new listener) or bit 0x4 (full rebind).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null listener leaves listenerOnClickListener null, so the four clickable views
                // get their click listeners cleared. Otherwise the single cached
                // OnClickListenerImpl is reused and repointed at the new listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickListener = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(listener));
                }
        }

        // Runs on bit 0x2 (new item) or bit 0x4 (full rebind). Every item-derived value is
        // computed here, and each of the four formatted strings reads its resources from its own
        // TextView.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                    // read item.revealTime
                    itemRevealTime = item.revealTime;
                    // read item.luckyCode
                    itemLuckyCode = item.luckyCode;
                    // read item.remain()
                    itemRemain = item.remain();
                    // read item.period
                    itemPeriod = item.period;
                    // read item.need
                    itemNeed = item.need;
                    // read item.ownerHave
                    itemOwnerHave = item.ownerHave;
                    // read item.owner
                    itemOwner = item.owner;
                    // read item.progress()
                    itemProgress = item.progress();
                }


                // read item.status == 2
                itemStatusXTwo = (itemStatus) == (2);
                // read item.status == 3
                itemStatusXThree = (itemStatus) == (3);
                // read item.status == 1
                itemStatusXOne = (itemStatus) == (1);
                // read @string/raffle_lucky_code, item.luckyCode
                txtLuckyCodeAndroidStringRaffleLuckyCodeItemLuckyCode = txtLuckyCode.getResources().getString(R.string.raffle_lucky_code, itemLuckyCode);
                // read @string/raffle_progress_remain, item.remain()
                txtRemainAndroidStringRaffleProgressRemainItemRemain = txtRemain.getResources().getString(R.string.raffle_progress_remain, itemRemain);
                // read @string/raffle_period, item.period
                txtRevealingPeriodAndroidStringRafflePeriodItemPeriod = txtRevealingPeriod.getResources().getString(R.string.raffle_period, itemPeriod);
                // read @string/raffle_progress_need, item.need
                txtNeedAndroidStringRaffleProgressNeedItemNeed = txtNeed.getResources().getString(R.string.raffle_progress_need, itemNeed);
            // These local bits record which status branch was taken: 0x400 or 0x200 for status 2,
            // 0x40 or 0x20 for status 3, and 0x10 or 0x8 for status 1. Of them, only 0x8 is read
            // again below.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemStatusXTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemStatusXThree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemStatusXOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The owner fields feed the avatar and the winner detail string. With no owner
                // they stay null or 0, and the string is still formatted with those values.
                if (itemOwner != null) {
                    // read item.owner.IPAddress
                    itemOwnerIPAddress = itemOwner.IPAddress;
                    // read item.owner.cid
                    itemOwnerCid = itemOwner.cid;
                    // read item.owner.avatar
                    imgAvatarItemOwnerAvatar = itemOwner.avatar;
                    // read item.owner.nickname
                    itemOwnerNickname = itemOwner.nickname;
                }


                // read item.status == 2 ? View.VISIBLE : View.GONE
                lytRevealingVisibility = ((itemStatusXTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.status == 3 ? View.VISIBLE : View.GONE
                lytRevealedVisibility = ((itemStatusXThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/winner_detail, item.owner.nickname, item.owner.IPAddress, item.owner.cid, item.period, item.ownerHave, item.revealTime
                txtWinnerDetailAndroidStringWinnerDetail = txtWinnerDetail.getResources().getString(R.string.winner_detail, itemOwnerNickname, itemOwnerIPAddress, itemOwnerCid, itemPeriod, itemOwnerHave, itemRevealTime);
        }
        // Status -1 is tested only when the status is not 1, which the 0x8 bit marks. For status
        // 1, bit 0x10 is set, this test is skipped and the ongoing layout shows through the
        // status-1 check. For status -1, bit 0x8 is set and the test gives true. For status 0, bit
        // 0x8 is set and the test gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read item.status == -1
                itemStatusXMinusOne = (itemStatus) == (-1);
        }
        // Ongoing is visible for status 1 or -1, revealing for status 2 and revealed for status 3,
        // so at most one sub-layout shows. Any other status, such as 0 for a null item, shows none
        // of them.
        if ((dirtyFlags & 0x6L) != 0) {

                // read item.status == 1 ? true : item.status == -1
                boolean itemStatusXOneOrMinusOne = ((itemStatusXOne) ? (true) : (itemStatusXMinusOne));
            // Bits 0x100 and 0x80 record the combined status test and are not read afterwards.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemStatusXOneOrMinusOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.status == 1 || item.status == -1 ? View.VISIBLE : View.GONE
                lytOngoingVisibility = ((itemStatusXOneOrMinusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same wrapper instance, or null, goes to all four views, so one click handler
            // serves every button.
            this.btnCalcReveal.setOnClickListener(listenerOnClickListener);
            this.btnCalcRevealing.setOnClickListener(listenerOnClickListener);
            this.txtJoin.setOnClickListener(listenerOnClickListener);
            this.txtWinnerDetail.setOnClickListener(listenerOnClickListener);
        }
        // Everything here depends only on the item. A listener-only change skips this block
        // entirely.
        if ((dirtyFlags & 0x6L) != 0) {

            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgAvatar, imgAvatarItemOwnerAvatar);
            this.lytOngoing.setVisibility(lytOngoingVisibility);
            this.lytRevealed.setVisibility(lytRevealedVisibility);
            this.lytRevealing.setVisibility(lytRevealingVisibility);
            // initRaffleStatusInfo and raffleJoinText receive the whole item, possibly null,
            // rather than single fields.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.initRaffleStatusInfo(this.rootLayout, item);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.bindProgress(this.progress, itemProgress);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.raffleJoinText(this.txtJoin, item);
            // The lucky code, remaining count and winner detail go through html. The need and
            // period strings are set as plain text.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtLuckyCode, txtLuckyCodeAndroidStringRaffleLuckyCodeItemLuckyCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNeed, txtNeedAndroidStringRaffleProgressNeedItemNeed);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtRemain, txtRemainAndroidStringRaffleProgressRemainItemRemain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRevealingPeriod, txtRevealingPeriodAndroidStringRafflePeriodItemPeriod);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtWinnerDetail, txtWinnerDetailAndroidStringWinnerDetail);
        }
    }

    /**
     * Each overload without a component uses the default DataBindingComponent.
     */
    public static LayoutRaffleStatusInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRaffleStatusInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step, and attaches the view to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<LayoutRaffleStatusInfoBinding>inflate(inflater, R.layout.layout_raffle_status_info, root, attachToRoot, bindingComponent);
    }
    public static LayoutRaffleStatusInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRaffleStatusInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters on the layout's root view are not applied,
        // and then binds the result.
        return bind(inflater.inflate(R.layout.layout_raffle_status_info, null, false), bindingComponent);
    }
    public static LayoutRaffleStatusInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRaffleStatusInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted. Any other view, including one with
        // no tag, causes a RuntimeException whose message shows the actual tag.
        if (!"layout/layout_raffle_status_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRaffleStatusInfoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null when given null, so the caller can install no listener at all.
         * executeBindings calls it only with a non-null listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the wrapped listener. The value is set before the wrapper is installed
            // on any view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
