/*
 * Binds the cashier layout to an order-settlement item and one click listener. The constructor
 * maps the layout's views into fields. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later takes those bits and writes only the affected texts,
 * visibilities and click handlers. Bit 0x1 marks the listener, 0x2 the item and 0x4 a full
 * refresh, so mask 0x5 means listener-or-everything and 0x6 means item-or-everything. Every read
 * and write of the dirty field happens under the instance lock.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.cart.OrderSettle;

public class ActivityCashierBinding extends ViewDataBinding {
    /**
     * There are no included layouts. sViewsWithIds places the two views that have ids but no
     * binding expressions at slots 10 and 11, after the ten bound views in slots 0 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_toggle, 10);
        sViewsWithIds.put(R.id.list, 11);
    }

    public final LinearLayout btnBonus;
    public final Button btnCommit;
    public final LinearLayout btnToggle;
    public final ImageView imgToggle;
    public final RecyclerView list;
    private OrderSettle mItem;
    private View.OnClickListener mListener;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it straight away
     * to the full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView countText;
    private final TextView availableText;
    private final TextView bonusText;
    private final TextView amountText;
    private final TextView priceText;
    private final TextView payText;

    public ActivityCashierBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 12 views into an array indexed by binding slot. Each bound view has its
        // layout tag cleared with setTag(null) once captured, while imgToggle and list, found by
        // id, are left untouched.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBonus = (LinearLayout) bindings[3];
        this.btnBonus.setTag(null);
        this.btnCommit = (Button) bindings[9];
        this.btnCommit.setTag(null);
        this.btnToggle = (LinearLayout) bindings[1];
        this.btnToggle.setTag(null);
        this.imgToggle = (ImageView) bindings[10];
        this.list = (RecyclerView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.availableText = (TextView) bindings[4];
        this.availableText.setTag(null);
        this.bonusText = (TextView) bindings[5];
        this.bonusText.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.priceText = (TextView) bindings[7];
        this.priceText.setTag(null);
        this.payText = (TextView) bindings[8];
        this.payText.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then schedules a first full
        // pass, so the views are filled even before any variable is set.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them; 0x4 alone passes both the 0x5 and 0x6
                // masks, so the next pass rebinds every view group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed; executeBindings zeroes the field when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable ids 36 and 40 to the typed setters, and any other id returns false so
        // the caller knows this layout lacks it. An object of the wrong type for a known id fails
        // the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setItem((OrderSettle) variable);
                break;
            case 40 :
                setListener((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        // The value is stored before bit 0x1 is set, so the pass that reads mListener sees it;
        // observers of id 40 are notified and a rebind is scheduled.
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
    public void setItem(OrderSettle Item) {
        // Same pattern with bit 0x2 and id 36; the pass reads mItem once into a local.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public OrderSettle getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so changes made inside an OrderSettle
        // are not picked up; calling setItem again is what refreshes the screen.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int available = 0;
        java.lang.String availableJavaLangStringCount = null;
        java.lang.String itemSelectBonusNameJavaLangStringMore = null;
        com.gallelix.happybuy.retrofit.cart.OrderSettle item = mItem;
        int itemSelectBonusPrice = 0;
        java.lang.String itemSelectBonusNameJavaLangStringMorePriceJavaLangStringY = null;
        java.lang.String itemPaymentJavaLangStringDevideCommaPayment = null;
        java.util.List<com.gallelix.happybuy.retrofit.cart.OrderItem> itemOrder = null;
        int itemAvailableJavaLangInteger0Visible = 0;
        android.view.View.OnClickListener listener = mListener;
        com.gallelix.happybuy.retrofit.user.Bonus itemSelectBonus = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerListener = null;
        int itemAmount = 0;
        java.lang.String itemAmountJavaLangStringDevideCommaItemAmount = null;
        int itemPayment = 0;
        int itemOrderJavaUtilListSize = 0;
        java.lang.String itemOrderCountText = null;
        boolean itemAvailableJavaLangInteger0 = false;

        // On a listener or full-refresh change, one cached OnClickListenerImpl is reused and
        // repointed. With a null listener this block is skipped and the local stays null, so the
        // three views below have their click listeners cleared.
        if (((0x5L & dirtyFlags) != 0) && (listener != null)) {
            // read listener
            OnClickListenerImpl androidViewViewOnClickListenerListener1 = mAndroidViewViewOnCl;
            if (androidViewViewOnClickListenerListener1 == null) {
                androidViewViewOnClickListenerListener1 = new OnClickListenerImpl();
                mAndroidViewViewOnCl = androidViewViewOnClickListenerListener1;
            }
            androidViewViewOnClickListenerListener = androidViewViewOnClickListenerListener1.setValue(listener);
        }
        // On an item or full-refresh change, a null item leaves every number at 0 and the order
        // and bonus references null. The screen then shows a zero item count and hides the
        // available label instead of failing.
        if (((0x6L & dirtyFlags) != 0)) {

                if (item != null) {
                    // read item.payment
                    itemPayment = item.payment;
                    // read item.order
                    itemOrder = item.order;
                    // read item.selectBonus
                    itemSelectBonus = item.selectBonus;
                    // read item.available
                    available = item.available;
                    // read item.amount
                    itemAmount = item.amount;
                }
                // read @string/cashier_real_pay
                itemPaymentJavaLangStringDevideCommaPayment = this.payText.getResources().getString(R.string.cashier_real_pay, itemPayment);
            // read (item.available) > (0)
            itemAvailableJavaLangInteger0 = (available) > (0);
            // read item.available with its suffix
            availableJavaLangStringCount = available + "\u4e2a\u53ef\u7528";
            // read item.amount with its suffix
            itemAmountJavaLangStringDevideCommaItemAmount = itemAmount + "\u593a\u5b9d\u5e01";
            if((dirtyFlags & 0x6L) != 0) {
                if(itemAvailableJavaLangInteger0) {
                    dirtyFlags |= 0x10L;
                }else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A null order list keeps the size at 0, so cashier_item_count is formatted with 0.
            if (itemOrder != null) {
                // read item.order.size()
                itemOrderJavaUtilListSize = itemOrder.size();
            }
            // Without a selected bonus the price stays 0, and -0 prints as 0. A bonus price of 5
            // makes the price line -5 followed by the literal suffix.
            if (itemSelectBonus != null) {
                // read item.selectBonus.name
                itemSelectBonusNameJavaLangStringMore = itemSelectBonus.name;
                // read item.selectBonus.price
                itemSelectBonusPrice = itemSelectBonus.price;
            }
            // read (item.available) > (0) ? (View.VISIBLE) : (View.GONE)
            itemAvailableJavaLangInteger0Visible = ((itemAvailableJavaLangInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @string/cashier_item_count
            itemOrderCountText = this.countText.getResources().getString(R.string.cashier_item_count, itemOrderJavaUtilListSize);
            // read item.selectBonus.name + "　>"
            itemSelectBonusNameJavaLangStringMore = itemSelectBonusNameJavaLangStringMore + "　>";
            // read -item.selectBonus.price + "元"
            itemSelectBonusNameJavaLangStringMorePriceJavaLangStringY = (-itemSelectBonusPrice) + "元";
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // Item-dependent views are written only under the 0x6 mask, so a listener-only change
            // leaves all texts alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemOrderCountText);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.availableText, availableJavaLangStringCount);
            // available of 3 shows the label with 3 and its suffix; 0 or a negative count hides it
            // with GONE, so it takes no space.
            this.availableText.setVisibility(itemAvailableJavaLangInteger0Visible);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, itemSelectBonusNameJavaLangStringMore);

            // payText is filled through the project's html adapter, not plain setText, with
            // cashier_real_pay formatted from the integer payment.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.payText, itemPaymentJavaLangStringDevideCommaPayment);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmountJavaLangStringDevideCommaItemAmount);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemSelectBonusNameJavaLangStringMorePriceJavaLangStringY);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // All three views share one listener, so the receiver tells them apart by the view
            // passed to onClick.
            this.btnBonus.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnCommit.setOnClickListener(androidViewViewOnClickListenerListener);
            this.btnToggle.setOnClickListener(androidViewViewOnClickListenerListener);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component. This
     * attach-to-root form inflates through DataBindingUtil for activity_cashier.
     */
    public static ActivityCashierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCashierBinding>inflate(inflater, R.layout.activity_cashier, root, attachToRoot, bindingComponent);
    }
    public static ActivityCashierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root directly.
     */
    public static ActivityCashierBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cashier, null, false), bindingComponent);
    }
    public static ActivityCashierBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCashierBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so bind cannot wrap a view
        // inflated from a different layout.
        if (!"layout/activity_cashier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashierBinding(bindingComponent, view);
    }
    /**
     * Wraps one delegate so the views keep the same listener object across rebinds. setValue
     * returns null for a null delegate, so views are cleared rather than given an empty wrapper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through views that received this wrapper, which setValue hands out only
            // while value is non-null.
            this.value.onClick(arg0);
        }
    }
}
