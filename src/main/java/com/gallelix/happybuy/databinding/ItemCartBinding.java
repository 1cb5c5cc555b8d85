/*
 * Binds one cart entry to a row layout from three inputs: the CartItem, whether it is checked, and
 * whether the row is in checkable mode. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then reads the item's raffle and goods to fill the image,
 * the name, the formatted need text and two NumberPicker widgets. It also uses isCheckable to
 * switch between showing the checkbox and showing the two jump buttons. Instances come from the
 * static inflate and bind factories, which check the layout's root tag.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;

public class ItemCartBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, every bound view is located through its binding tag, so the
        // constructor resets the tag of each one.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.CheckBox btnCheck;
    public final android.widget.TextView btnJumpKeeps;
    public final android.widget.TextView btnJumpValue;
    public final android.widget.ImageView imgIcon;
    // variables
    private boolean mIsCheckable;
    private boolean mIsChecked;
    private com.gallelix.happybuy.retrofit.cart.CartItem mItem;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView7;
    public final com.gallelix.happybuy.ui.widget.NumberPicker npKeeps;
    public final com.gallelix.happybuy.ui.widget.NumberPicker npValue;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtNeed;
    /**
     * Bits are 0x1 item, 0x2 isChecked, 0x4 isCheckable and 0x8 full invalidation; higher bits are
     * set only on the local copy inside executeBindings. The constructor's invalidateAll replaces
     * this all-ones start with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCheck = (android.widget.CheckBox) bindings[1];
        this.btnCheck.setTag(null);
        this.btnJumpKeeps = (android.widget.TextView) bindings[9];
        this.btnJumpKeeps.setTag(null);
        this.btnJumpValue = (android.widget.TextView) bindings[6];
        this.btnJumpValue.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[2];
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.npKeeps = (com.gallelix.happybuy.ui.widget.NumberPicker) bindings[8];
        this.npKeeps.setTag(null);
        this.npValue = (com.gallelix.happybuy.ui.widget.NumberPicker) bindings[5];
        this.npValue.setTag(null);
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtName.setTag(null);
        this.txtNeed = (android.widget.TextView) bindings[4];
        this.txtNeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 outright is enough, since 0x8 lies in every input mask that
                // executeBindings tests (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
            // Ids match those the setters pass to notifyPropertyChanged; unknown ids return false.
            // The Boolean casts unbox, so a null value for 20 or 19 throws NullPointerException.
            if (36 == variableId) {
                setItem((com.gallelix.happybuy.retrofit.cart.CartItem) variable);
            }
            else if (20 == variableId) {
                setIsChecked((Boolean) variable);
            }
            else if (19 == variableId) {
                setIsCheckable((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(com.gallelix.happybuy.retrofit.cart.CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.cart.CartItem getItem() {
        return mItem;
    }

    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public boolean getIsChecked() {
        return mIsChecked;
    }

    public void setIsCheckable(boolean IsCheckable) {
        this.mIsCheckable = IsCheckable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public boolean getIsCheckable() {
        return mIsCheckable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock keeps any change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int raffleNeed = 0;
        com.gallelix.happybuy.retrofit.cart.CartItem item = mItem;
        com.gallelix.happybuy.retrofit.raffle.Raffle raffle = null;
        java.lang.String txtNeedText = null;
        boolean isChecked = mIsChecked;
        int raffleUnit = 0;
        com.gallelix.happybuy.retrofit.raffle.Goods raffleGoods = null;
        int raffleRemain = 0;
        boolean ntMaxKeepsGT1 = false;
        boolean isCheckable = mIsCheckable;
        int itemKeeps = 0;
        int viewVISIBLEViewGONE = 0;
        int itemMaxKeeps = 0;
        int viewVISIBLEViewGONEViewVISIBLE = 0;
        java.lang.String raffleGoodsPic = null;
        java.lang.String raffleGoodsName = null;
        int viewVISIBLEViewVISIBLEViewGONE = 0;
        int itemLimit = 0;
        int itemNum = 0;
        // 0x9 is item or full invalidation, and every value read here comes from the item. A null
        // item, or an item with a null raffle, leaves the numbers at 0 and the goods null, so the
        // name and image get null and the need text is formatted with 0 and 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.raffle
                    raffle = item.raffle;
                    // read item.keeps
                    itemKeeps = item.keeps;
                    // read item.num
                    itemNum = item.num;
                    // read item.limit
                    itemLimit = item.limit;
                    // read item.maxKeeps
                    itemMaxKeeps = item.maxKeeps;
                }
            if (raffle != null) {
                // read raffle.need
                raffleNeed = raffle.need;
                // read raffle.unit
                raffleUnit = raffle.unit;
                // read raffle.remain()
                raffleRemain = raffle.remain();
                // read raffle.goods
                raffleGoods = raffle.goods;
            }

            // read item.maxKeeps > 1
            ntMaxKeepsGT1 = (itemMaxKeeps) > (1);
                // Example: maxKeeps 3 makes the mboundView7 row VISIBLE; maxKeeps 1 or 0 makes it
                // GONE.
                if((dirtyFlags & 0x9L) != 0) {
                        if(ntMaxKeepsGT1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

            // read @string/cart_need
            txtNeedText = txtNeed.getResources().getString(R.string.cart_need, java.lang.Integer.valueOf(raffleNeed), java.lang.Integer.valueOf(raffleRemain));
            // read (item.maxKeeps > 1) ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((ntMaxKeepsGT1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (raffleGoods != null) {
                    // read raffle.goods.name
                    raffleGoodsName = raffleGoods.name;
                    // read raffle.goods.pic
                    raffleGoodsPic = raffleGoods.pic;
                }
        }
        // 0xc is isCheckable or full invalidation. isCheckable true shows btnCheck and hides
        // btnJumpKeeps and btnJumpValue; false does the reverse, so only one of the two controls
        // is on screen.
        if ((dirtyFlags & 0xcL) != 0) {

            if((dirtyFlags & 0xcL) != 0) {
                    if(isCheckable) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
            }

            // read isCheckable ? View.VISIBLE : View.GONE
            viewVISIBLEViewVISIBLEViewGONE = ((isCheckable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isCheckable ? View.GONE : View.VISIBLE
            viewVISIBLEViewGONEViewVISIBLE = ((isCheckable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every call in this block takes only item-derived values, so it runs on the same 0x9 mask
        // as the reads above.
        if ((dirtyFlags & 0x9L) != 0) {
                com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, raffleGoodsPic);
                this.mboundView7.setVisibility(viewVISIBLEViewGONE);
                // npKeeps gets the constant 1 in two positions plus the item's keeps and maxKeeps.
                // npValue gets raffle.unit in those positions plus the item's num and limit. With
                // a null item, all of these are 0 except the two constants.
                com.gallelix.happybuy.common.binding.CustomBindingAdapter.numberPicker(this.npKeeps, 1, itemKeeps, 1, itemMaxKeeps);
                com.gallelix.happybuy.common.binding.CustomBindingAdapter.numberPicker(this.npValue, raffleUnit, itemNum, raffleUnit, itemLimit);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, raffleGoodsName);
                // The cart_need string, formatted with raffle.need and raffle.remain(), goes
                // through CustomBindingAdapter.html rather than the plain text adapter used for
                // txtName.
                com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtNeed, txtNeedText);
        }
        // The checked state depends only on isChecked (0xa is isChecked or full invalidation), so
        // setting a new item alone does not change the checkbox.
        if ((dirtyFlags & 0xaL) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnCheck, isChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.btnCheck.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
                this.btnJumpKeeps.setVisibility(viewVISIBLEViewGONEViewVISIBLE);
                this.btnJumpValue.setVisibility(viewVISIBLEViewGONEViewVISIBLE);
        }
    }

    /**
     * The parent-taking inflate forms go through DataBindingUtil with the item_cart layout; the
     * parentless forms inflate with a null root and then pass through bind.
     */
    public static ItemCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
    }
    public static ItemCartBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCartBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cart, null, false), bindingComponent);
    }
    public static ItemCartBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not the item_cart layout tag is rejected with RuntimeException
        // before any child view is cast.
        if (!"layout/item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartBinding(bindingComponent, view);
    }
}
