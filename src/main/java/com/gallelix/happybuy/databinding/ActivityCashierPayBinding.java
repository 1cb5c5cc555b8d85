/*
 * Binds the payment layout to an order-info item, a click listener, a payment amount and two
 * switches that show the balance section and the validity views. Each setter stores its value,
 * sets its own dirty bit (listener 0x1, item 0x2, payment 0x4, show-balance 0x8, valid 0x10) and
 * requests a rebind, and invalidateAll sets 0x40 to redo everything. executeBindings takes and
 * clears the bits, derives texts and visibilities, and sets higher bits in its local copy to
 * decide which balance string and checkbox test to compute. Views are then written in groups, each
 * guarded by a mask of the inputs it reads.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.cart.OrderInfo;

public class ActivityCashierPayBinding extends ViewDataBinding {
    /**
     * Only txtCountdown is found by id without a binding expression, and it takes slot 13 after
     * the thirteen bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_countdown, 13);
    }

    public final Button btnCommit;
    public final CheckBox btnUseBalance;
    public final LinearLayout lytPayment;
    public final RadioGroup rgMethod;
    public final TextView txtCoin;
    public final TextView txtCountdown;
    private OrderInfo mItem;
    private View.OnClickListener mListener;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout validBar;
    private final FrameLayout validFrame;
    private final LinearLayout balanceRow;
    private final TextView amountText;
    private final LinearLayout balanceLayout;
    private final TextView balanceText;
    private final TextView paymentText;
    private float mPayment;
    private boolean mIsShowBalance;
    private boolean mIsValid;

    public ActivityCashierPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 14 views. Slots 0 to 12 hold bound views whose layout tags are cleared below, while
        // slot 13, txtCountdown, is left untouched.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[12];
        this.btnCommit.setTag(null);
        this.btnUseBalance = (CheckBox) bindings[7];
        this.btnUseBalance.setTag(null);
        this.lytPayment = (LinearLayout) bindings[8];
        this.lytPayment.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.validBar = (LinearLayout) bindings[1];
        this.validBar.setTag(null);
        this.validFrame = (FrameLayout) bindings[11];
        this.validFrame.setTag(null);
        this.balanceRow = (LinearLayout) bindings[2];
        this.balanceRow.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[4];
        this.balanceLayout.setTag(null);
        this.balanceText = (TextView) bindings[5];
        this.balanceText.setTag(null);
        this.paymentText = (TextView) bindings[9];
        this.paymentText.setTag(null);
        this.rgMethod = (RadioGroup) bindings[10];
        this.rgMethod.setTag(null);
        this.txtCoin = (TextView) bindings[6];
        this.txtCoin.setTag(null);
        this.txtCountdown = (TextView) bindings[13];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask used in executeBindings (0x41, 0x42, 0x44, 0x48, 0x4a,
            // 0x50), so setting it alone makes the next pass redo every group.
            mDirtyFlags = 0x40L;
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
        // Ids 32, 35 and 50 are unboxed by cast, so a null or a wrongly typed wrapper throws. An
        // id not listed in any case returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 32 :
                setIsShowBalance((boolean) variable);
                break;
            case 36 :
                setItem((OrderInfo) variable);
                break;
            case 40 :
                setListener((View.OnClickListener) variable);
                break;
            case 35 :
                setIsValid((boolean) variable);
                break;
            case 54 :
                break;
            case 50 :
                setPayment((float) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // Not bound to any view.
    public void setSeconds(String Seconds) {
    }
    public String getSeconds() {
        return null;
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
    public void setItem(OrderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public OrderInfo getItem() {
        return mItem;
    }
    /**
     * Bit 0x4 drives only the payment text and the visibility of the payment row and method group.
     */
    public void setPayment(float Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public float getPayment() {
        return mPayment;
    }
    /**
     * Bit 0x8 affects two groups: the balance layout's visibility (mask 0x48) and, together with
     * the item, the balance checkbox (mask 0x4a).
     */
    public void setIsShowBalance(boolean IsShowBalance) {
        this.mIsShowBalance = IsShowBalance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public boolean getIsShowBalance() {
        return mIsShowBalance;
    }
    /**
     * Bit 0x10 drives one visibility shared by the validity bar and frame.
     */
    public void setIsValid(boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public boolean getIsValid() {
        return mIsValid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. Scratch bits ORed into the local copy
        // later never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerListener = null;
        java.lang.String itemUserBalanceIncome = null;
        java.lang.String itemIsCardUserBalanceIncomeUserBalanceCoin = null;
        float itemBalance = 0f;
        com.gallelix.happybuy.retrofit.cart.OrderInfo item = mItem;
        int itemPaymentFloat0Visible = 0;
        java.lang.String paymentJavaLangStringY = null;
        float itemAmount = 0f;
        float payment = mPayment;
        java.lang.String itemAmountJavaLangStringY = null;
        boolean isShowBalance = mIsShowBalance;
        android.view.View.OnClickListener listener = mListener;
        boolean isValid = mIsValid;
        boolean itemIsCard = false;
        boolean isShowBalanceItemBalanceFloat0 = false;
        int itemBalanceFloat0View = 0;
        int isShowBalanceViewVISIBLEViewGONE = 0;
        boolean itemBalanceFloat01 = false;
        boolean itemBalanceFloat0 = false;
        java.lang.String itemFormatBalance = null;
        int isValidViewVISIBLEViewGONE = 0;
        java.lang.String itemUserBalanceCoin = null;

        // On a listener or full-refresh change, the cached wrapper is repointed at the listener. A
        // null listener skips this block, so the commit button, checkbox and balance row have
        // their click listeners cleared.
        if (((0x41L & dirtyFlags) != 0) && (listener != null)) {
            // read listener
            OnClickListenerImpl androidViewViewOnClickListenerListener1 = mAndroidViewViewOnCl;
            if (androidViewViewOnClickListenerListener1 == null) {
                androidViewViewOnClickListenerListener1 = new OnClickListenerImpl();
                mAndroidViewViewOnCl = androidViewViewOnClickListenerListener1;
            }
            androidViewViewOnClickListenerListener = androidViewViewOnClickListenerListener1.setValue(listener);
        }
        // With a null item, balance and amount stay 0, isCard stays false and the formatted
        // balance stays null. So txtCoin is hidden and the coin-style balance string is chosen.
        if (((0x42L & dirtyFlags) != 0)) {

                if (item != null) {
                    // read item.formatBalance()
                    itemFormatBalance = item.formatBalance();
                    // read item.isCard()
                    itemIsCard = item.isCard();
                    // read item.balance
                    itemBalance = item.balance;
                    // read item.amount
                    itemAmount = item.amount;
                }
            // Local bit 0x40000 marks a card order and 0x20000 any other, so that later only the
            // string actually shown gets formatted.
            if ((dirtyFlags & 0x42L) != 0) {
                if (itemIsCard) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read (item.balance) == (0f)
            itemBalanceFloat0 = (itemBalance) == (0f);
            // read item.amount + "元"
            itemAmountJavaLangStringY = itemAmount + "元";
            if ((dirtyFlags & 0x42L) != 0) {
                if (itemBalanceFloat0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read ((item.balance) == (0f)) ? (View.GONE) : (View.VISIBLE)
            itemBalanceFloat0View = ((itemBalanceFloat0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A payment of 12.5 gives the text 12.5 plus the literal suffix and shows the payment row
        // and method group. At 0 or below both are hidden with GONE, though the text is still
        // updated.
        if (((0x44L & dirtyFlags) != 0)) {
            // read payment + "元"
            paymentJavaLangStringY = payment + "元";
            // read payment > (0f)
            boolean paymentFloat0 = (payment) > (0f);
            if ((dirtyFlags & 0x44L) != 0) {
                if (paymentFloat0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read (payment > (0f)) ? (View.VISIBLE) : (View.GONE)
            itemPaymentFloat0Visible = (paymentFloat0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // When isShowBalance is true, local bit 0x400 requests the balance > 0 test below. The
        // balance layout's visibility depends only on isShowBalance, hence the narrower 0x48
        // guard.
        if (((0x4aL & dirtyFlags) != 0)) {
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (isShowBalance) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (isShowBalance) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // read (isShowBalance) ? (View.VISIBLE) : (View.GONE)
                isShowBalanceViewVISIBLEViewGONE = ((isShowBalance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isValid true shows both the validity bar and frame; false hides both with GONE.
        if (((0x50L & dirtyFlags) != 0)) {

                if ((dirtyFlags & 0x50L) != 0) {
                    if (isValid) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read (isValid) ? (View.VISIBLE) : (View.GONE)
            isValidViewVISIBLEViewGONE = ((isValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when any of the three chosen bits is set. item.balance is read again because a
        // show-balance change alone reaches this block while the item block was skipped and
        // itemBalance is still 0.
        if (((0x60400L & dirtyFlags) != 0)) {
                if (item != null) {
                        // read item.balance
                        itemBalance = item.balance;
                }
            // Card orders format user_balance_income with the float balance.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read @string/user_balance_income
                itemUserBalanceIncome = this.balanceText.getResources().getString(R.string.user_balance_income, itemBalance);
            }
            // Other orders format user_balance_coin with the balance truncated toward zero, so
            // 12.9 becomes 12 and -1.5 becomes -1.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read (int) item.balance
                int intItemBalance = (int) itemBalance;
                // read @string/user_balance_coin
                itemUserBalanceCoin = this.balanceText.getResources().getString(R.string.user_balance_coin, intItemBalance);
            }
            // Computed only when the balance section is shown; otherwise the test stays false.
            if ((dirtyFlags & 0x400L) != 0) {
                // read (item.balance) > (0f)
                itemBalanceFloat01 = (itemBalance) > (0f);
            }
        }
        // True only when the balance section is shown and the balance is above 0. For example,
        // shown with 3.5 gives true, while shown with 0, or hidden, gives false.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read (isShowBalance) ? (item.balance > 0f) : (false)
            isShowBalanceItemBalanceFloat0 = ((isShowBalance) ? (itemBalanceFloat01) : false);
        }
        // Picks the string chosen by the card bit; the string for the other branch was never
        // formatted and stays null.
        if ((dirtyFlags & 0x42L) != 0) {
            // read (item.isCard()) ? (@string/user_balance_income) : (@string/user_balance_coin)
            itemIsCardUserBalanceIncomeUserBalanceCoin = ((itemIsCard) ? (itemUserBalanceIncome) : (itemUserBalanceCoin));
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // The balance string goes through the project's html adapter, while the formatted
            // balance and amount use plain setText.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.balanceText, itemIsCardUserBalanceIncomeUserBalanceCoin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoin, itemFormatBalance);
            // Compares the balance to 0f exactly: a balance of 0 hides txtCoin, and any other
            // value, negative included, shows it.
            this.txtCoin.setVisibility(itemBalanceFloat0View);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmountJavaLangStringY);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.balanceLayout.setVisibility(isShowBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.btnCommit.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnUseBalance.setOnClickListener(androidViewViewOnClickListenerListener);
            this.balanceRow.setOnClickListener(androidViewViewOnClickListenerListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // One flag both checks and enables the checkbox, so without a positive balance on show
            // it is unchecked and cannot be toggled.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnUseBalance, isShowBalanceItemBalanceFloat0);
            this.btnUseBalance.setEnabled(isShowBalanceItemBalanceFloat0);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.lytPayment.setVisibility(itemPaymentFloat0Visible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentText, paymentJavaLangStringY);
            this.rgMethod.setVisibility(itemPaymentFloat0Visible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.validBar.setVisibility(isValidViewVISIBLEViewGONE);
            this.validFrame.setVisibility(isValidViewVISIBLEViewGONE);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component. This
     * attach-to-root form inflates activity_cashier_pay through DataBindingUtil.
     */
    public static ActivityCashierPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashierPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCashierPayBinding>inflate(inflater, R.layout.activity_cashier_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityCashierPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashierPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_cashier_pay, null, false), bindingComponent);
    }
    public static ActivityCashierPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashierPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag, and throws with the tag it found
        // otherwise.
        if (!"layout/activity_cashier_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashierPayBinding(bindingComponent, view);
    }
    /**
     * Holds one delegate reused across rebinds. A null delegate makes setValue return null, so
     * views get no listener instead of a wrapper with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
