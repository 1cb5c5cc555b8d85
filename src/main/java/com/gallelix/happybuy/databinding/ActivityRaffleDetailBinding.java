/*
 * Binds the raffle detail screen's layout to a click listener, a RaffleDetail item and three
 * flags: canBuy, isNewest and isOngoing. Each setter stores its value, raises a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected results into the views. One reusable OnClickListenerImpl carries
 * the listener onto five buttons, while the flags and item.type decide which of four inner
 * containers are visible. Instances come from inflate or bind, which require the root view to
 * carry this layout's tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;

public class ActivityRaffleDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts each into the given slot
     * of the 14-entry array, so slots 10 to 13 hold loading, content, list and btnGotoCart.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.btn_goto_cart, 13);
    }
    // views
    public final android.widget.ImageView btnAdd;
    public final android.widget.TextView btnBuy;
    public final android.widget.TextView btnBuyHongbao;
    public final com.gallelix.happybuy.ui.widget.CartView btnGotoCart;
    public final android.widget.TextView btnGotoNewest;
    public final android.widget.TextView btnPick;
    public final android.widget.LinearLayout content;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView list;
    public final ezy.widget.layout.LoadingLayout loading;
    /**
     * mboundView1, 2, 4 and 6 receive visibility updates in executeBindings; mboundView0 only has
     * its tag cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView6;
    // variables
    private com.gallelix.happybuy.retrofit.raffle.RaffleDetail mItem;
    private boolean mCanBuy;
    /**
     * Created lazily the first time a non-null listener is bound, then reused so that a new
     * listener only swaps its target.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    private android.view.View.OnClickListener mListener;
    private boolean mIsNewest;
    private boolean mIsOngoing;

    /**
     * Looks up the views, clears the tag on each view that was located by its binding tag (views
     * found by id, such as btnGotoCart, content, list and loading, keep theirs), then marks the
     * root with this binding.
     */
    public ActivityRaffleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.ImageView) bindings[9];
        this.btnAdd.setTag(null);
        this.btnBuy = (android.widget.TextView) bindings[7];
        this.btnBuy.setTag(null);
        this.btnBuyHongbao = (android.widget.TextView) bindings[5];
        this.btnBuyHongbao.setTag(null);
        this.btnGotoCart = (com.gallelix.happybuy.ui.widget.CartView) bindings[13];
        this.btnGotoNewest = (android.widget.TextView) bindings[3];
        this.btnGotoNewest.setTag(null);
        this.btnPick = (android.widget.TextView) bindings[8];
        this.btnPick.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[11];
        this.list = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[12];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Without this, the first executeBindings would not know that every expression still has
        // to be computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x40 alone. Each top-level mask tested in executeBindings
        // (0x41, 0x70, 0x66) includes 0x40, so the next pass recomputes the listener and every
        // visibility.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                return true;
            case 6 :
                setCanBuy((boolean) variable);
                return true;
            case 34 :
                return true;
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.raffle.RaffleDetail) variable);
                return true;
            case 26 :
                setIsNewest((boolean) variable);
                return true;
            case 27 :
                setIsOngoing((boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Accepts a value without storing it, and the getter always reports false, so no view depends
     * on this flag.
     */
    public void setIsTokenAddVisible(boolean IsTokenAddVisible) {
    }
    public boolean getIsTokenAddVisible() {
        return false;
    }

    /**
     * Every setter follows the same order: store the field, OR in its bit under the lock, notify
     * observers by id, then request a rebind. Because the rebind is requested rather than run,
     * several setters called in a row are applied in one pass.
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
     * Bit 0x2 falls only in the 0x66 group, so a canBuy change touches mboundView4 and mboundView6
     * and nothing else.
     */
    public void setCanBuy(boolean CanBuy) {
        this.mCanBuy = CanBuy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public boolean getCanBuy() {
        return mCanBuy;
    }
    /**
     * Bit 0x4 also falls only in the 0x66 group, because item.type is the only part of the item
     * that is read.
     */
    public void setItem(com.gallelix.happybuy.retrofit.raffle.RaffleDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.raffle.RaffleDetail getItem() {
        return mItem;
    }
    /**
     * Bit 0x10 falls only in the 0x70 group, which drives mboundView1 and mboundView2.
     */
    public void setIsNewest(boolean isNewest) {
        this.mIsNewest = isNewest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public boolean getIsNewest() {
        return mIsNewest;
    }
    /**
     * Bit 0x20 falls in both the 0x70 and 0x66 groups, so an isOngoing change recomputes all four
     * containers.
     */
    public void setIsOngoing(boolean isOngoing) {
        this.mIsOngoing = isOngoing;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public boolean getIsOngoing() {
        return mIsOngoing;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notIsOngoing = false;
        boolean itemTypeNotOne = false;
        android.view.View.OnClickListener listener = mListener;
        boolean canBuy = mCanBuy;
        com.gallelix.happybuy.retrofit.raffle.RaffleDetail item = mItem;
        android.view.View.OnClickListener listenerAndroidViewViewOnClickListenerImpl = null;
        boolean itemTypeIsOne = false;
        int itemType = 0;
        boolean isOngoingAndCanBuy = false;
        int mboundView6AndroidVisibility = 0;
        boolean isNewest = mIsNewest;
        int mboundView1AndroidVisibility = 0;
        int mboundView4AndroidVisibility = 0;
        int mboundView2AndroidVisibility = 0;
        boolean isOngoing = mIsOngoing;

        // Only the 0x41 bits matter here. With a null listener the local stays null, and the
        // buttons below have their click listener cleared.
        if ((dirtyFlags & 0x41L) != 0 && listener != null) {
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            listenerAndroidViewViewOnClickListenerImpl = mOnClickListenerImpl.setValue(listener);
        }
        // Bits above 0x40 are added only to the local copy, to record which branch each expression
        // takes; they gate later reads and never reach mDirtyFlags.
        if ((dirtyFlags & 0x76L) != 0) {
                if ((dirtyFlags & 0x70L) != 0) {
                    if (isOngoing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    if (isOngoing) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // notIsOngoing is set here under mask 0x70, which lies inside 0x76, so it is
                // always ready when the 0x70 block below uses it.
                if ((dirtyFlags & 0x70L) != 0) {
                    // read !isOngoing
                    notIsOngoing = !isOngoing;
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (notIsOngoing) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
        }

        // Example: isOngoing=false and isNewest=true give mboundView2 GONE and mboundView1
        // VISIBLE. isOngoing=true hides both. Both false show only mboundView2. At most one of the
        // two is ever visible.
        if ((dirtyFlags & 0x70L) != 0) {
                // read isOngoing || isNewest
            boolean isOngoingOrIsNewest = ((isOngoing) ? (true) : (isNewest));
                // read !isOngoing && isNewest
            boolean notIsOngoingAndIsNewest = ((notIsOngoing) ? (isNewest) : (false));
        if((dirtyFlags & 0x70L) != 0) {
            if(isOngoingOrIsNewest) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x70L) != 0) {
            if(notIsOngoingAndIsNewest) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
            // read (isOngoing || isNewest) ? View.GONE : View.VISIBLE
            mboundView2AndroidVisibility = ((isOngoingOrIsNewest) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (!isOngoing && isNewest) ? View.VISIBLE : View.GONE
            mboundView1AndroidVisibility = ((notIsOngoingAndIsNewest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // When isOngoing && canBuy holds, bits 0x1000 and 0x1000000 are set; those are the only
        // bits that open the item.type read below.
        if ((dirtyFlags & 0x66L) != 0) {
                // read isOngoing && canBuy
                isOngoingAndCanBuy = ((isOngoing) ? (canBuy) : (false));
                if ((dirtyFlags & 0x66L) != 0) {
                    if (isOngoingAndCanBuy) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
        }

        // item.type is only read while isOngoing && canBuy
        if ((dirtyFlags & 0x1001000L) != 0) {
                // A null item leaves itemType at 0, which counts as "not 1".
                if (item != null) {
                    // read item.type
                    itemType = item.type;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read item.type != 1
                    itemTypeNotOne = (itemType) != (1);
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read item.type == 1
                    itemTypeIsOne = (itemType) == (1);
                }
        }

        // Example: isOngoing=true, canBuy=true and item.type=1 give mboundView4 VISIBLE and
        // mboundView6 GONE. Type 2 or a null item swap them. If either isOngoing or canBuy is
        // false, both are GONE.
        if ((dirtyFlags & 0x66L) != 0) {
            // read (isOngoing && canBuy) && item.type != 1
            boolean isOngoingAndCanBuyAndTypeNotOne = ((isOngoingAndCanBuy) ? (itemTypeNotOne) : (false));
            // read (isOngoing && canBuy) && item.type == 1
            boolean isOngoingAndCanBuyAndTypeIsOne = ((isOngoingAndCanBuy) ? (itemTypeIsOne) : (false));
        if((dirtyFlags & 0x66L) != 0) {
            if(isOngoingAndCanBuyAndTypeNotOne) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x66L) != 0) {
            if(isOngoingAndCanBuyAndTypeIsOne) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
            mboundView6AndroidVisibility = ((isOngoingAndCanBuyAndTypeNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView4AndroidVisibility = ((isOngoingAndCanBuyAndTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // btnGotoCart is not given this listener.
        if ((dirtyFlags & 0x41L) != 0) {
            this.btnAdd.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
            this.btnBuy.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
            this.btnBuyHongbao.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
            this.btnGotoNewest.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
            this.btnPick.setOnClickListener(listenerAndroidViewViewOnClickListenerImpl);
        }
        // Applied only when the 0x70 group was dirty, so the previous visibility stays in place
        // otherwise.
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView1.setVisibility(mboundView1AndroidVisibility);
            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
        }
        // Applied only when the 0x66 group was dirty.
        if ((dirtyFlags & 0x66L) != 0) {
            this.mboundView4.setVisibility(mboundView4AndroidVisibility);
            this.mboundView6.setVisibility(mboundView6AndroidVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so views get no listener rather than a wrapper that
         * forwards to null. Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever listener was set most recently, not the one that was current
            // when the view was bound.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listener
        0x2L: canBuy
        0x4L: item
        0x10L: isNewest
        0x20L: isOngoing
        0x40L: invalidate all
        higher bits: branches taken while executing the bindings
    flag mapping end*/
    public static ActivityRaffleDetailBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRaffleDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_raffle_detail, null, false), bindingComponent);
    }
    public static ActivityRaffleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRaffleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which returns a binding for this
        // layout.
        return android.databinding.DataBindingUtil.<ActivityRaffleDetailBinding>inflate(inflater, R.layout.activity_raffle_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityRaffleDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRaffleDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found if the view was not inflated from this
        // layout's tagged root.
        if (!"layout/activity_raffle_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRaffleDetailBinding(bindingComponent, view);
    }
}
