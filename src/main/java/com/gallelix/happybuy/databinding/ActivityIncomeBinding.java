/*
 * Binds an income screen layout to an IncomeMy item and a single click listener. Setters record
 * changes as bits in mDirtyFlags (0x1 for the listener, 0x2 for the item, 0x4 from invalidateAll)
 * and request a rebind. executeBindings later takes and clears the bits. When 0x5 matches it
 * rewires seven clickable views. When 0x6 matches it formats five category amounts and the total
 * through string resources, then hands them to CustomBindingAdapter; the total is shown as
 * separate whole and fractional parts. Static inflate and bind helpers create instances, and bind
 * first checks the root's layout tag.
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
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.user.IncomeMy;

import ezy.widget.view.SettingView;

public class ActivityIncomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only lyt_buttons is found by id, at slot 9; slots 0 to 8 hold the bound views.
        sViewsWithIds.put(R.id.lyt_buttons, 9);
    }


    /**
     * Every bit is set until invalidateAll narrows the value to 0x4; 0x1 marks the listener and
     * 0x2 the item.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView btnExchange;
    public final SettingView btnHongbao;
    public final SettingView btnOther;
    public final SettingView btnResale;
    public final SettingView btnShimi;
    public final SettingView btnTudi;
    public final TextView btnWithdraw;
    public final LinearLayout lytButtons;
    
    private final LinearLayout mboundView0;
    private IncomeMy mItem;
    private View.OnClickListener mListener;
    public final TextView txtAmount;
    /**
     * Shared click wrapper, created lazily when a non-null listener is first bound and retargeted
     * on later binds.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
            
                    

    public ActivityIncomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array; every view except lytButtons has its tag cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
                this.btnExchange = (TextView) bindings[2];
                this.btnExchange.setTag(null);
                this.btnHongbao = (SettingView) bindings[4];
                this.btnHongbao.setTag(null);
                this.btnOther = (SettingView) bindings[8];
                this.btnOther.setTag(null);
                this.btnResale = (SettingView) bindings[7];
                this.btnResale.setTag(null);
                this.btnShimi = (SettingView) bindings[5];
                this.btnShimi.setTag(null);
                this.btnTudi = (SettingView) bindings[6];
                this.btnTudi.setTag(null);
                this.btnWithdraw = (TextView) bindings[3];
                this.btnWithdraw.setTag(null);
                this.lytButtons = (LinearLayout) bindings[9];
                this.mboundView0 = (LinearLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.txtAmount = (TextView) bindings[1];
                this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 listener mask and the 0x6 item mask, so the next
                // pass rewires all seven clickable views and reformats every amount.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 36 maps to setItem and id 40 to setListener; any other id returns false and leaves
        // the binding unchanged.
        switch (variableId) {
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.user.IncomeMy) variable);
                return true;
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Records the listener, marks bit 0x1, notifies property 40 and requests a rebind; the seven
     * views keep their old handler until executeBindings runs.
     */
    public void setListener(View.OnClickListener listener) {
        mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Records the item, marks bit 0x2, notifies property 36 and requests a rebind; the amounts on
     * screen change only on the next pass.
     */
    public void setItem(IncomeMy item) {
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public IncomeMy getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one synchronized step so a setter called mid-pass
        // schedules a new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All amounts start at 0, so a null item still yields formatted strings showing zero for
        // each category and for the total.
        int itemTotalIntCast = 0;
        float itemTotal = 0;
        float itemTudi = 0;
        float itemShimi = 0;
        float itemOther = 0;
        com.gallelix.happybuy.retrofit.user.IncomeMy item = mItem;
        java.lang.String btnOtherAndroidAttrInstantAndroidStringIncomeTodayItemOtherInstantAndroidAttrInstantAndroidStringIncomeTodayItemOther = null;
        java.lang.String btnHongbaoAndroidAttrInstantAndroidStringIncomeTodayItemHongbaoInstantAndroidAttrInstantAndroidStringIncomeTodayItemHongbao = null;
        java.lang.String btnShimiAndroidAttrInstantAndroidStringIncomeTodayItemShimiInstantAndroidAttrInstantAndroidStringIncomeTodayItemShimi = null;
        android.view.View.OnClickListener listener = mListener;
        float itemResale = 0;
        java.lang.String btnTudiAndroidAttrInstantAndroidStringIncomeTodayItemTudiInstantAndroidAttrInstantAndroidStringIncomeTodayItemTudi = null;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        java.lang.String btnResaleAndroidAttrInstantAndroidStringIncomeTodayItemResaleInstantAndroidAttrInstantAndroidStringIncomeTodayItemResale = null;
        int itemTotalInMoneyIntCast100 = 0;
        java.lang.String itemTotalIntCastItemTotalInMoneyIntCast1001 = null;
        float itemHongbao = 0;

        // Each of the five category amounts goes through the same income_today format with its own
        // float value. The total is split into a whole part and a two-digit remainder, both
        // truncated toward zero. For example, 12.5 gives 12 and 1250 % 100 = 50, while -3.25 gives
        // -3 and -325 % 100 = -25, because Java's % keeps the sign of the dividend.
        if ((dirtyFlags & 0x6L) != 0) {
                if(item != null) {
                    // read item.total
                    itemTotal = item.total;
                    // read item.other
                    itemOther = item.other;
                    // read item.resale
                    itemResale = item.resale;
                    // read item.shimi
                    itemShimi = item.shimi;
                    // read item.tudi
                    itemTudi = item.tudi;
                    // read item.hongbao
                    itemHongbao = item.hongbao;
                }
                // read (int)item.total
                itemTotalIntCast = (int)(itemTotal);
                // read @string/income_today
                btnOtherAndroidAttrInstantAndroidStringIncomeTodayItemOtherInstantAndroidAttrInstantAndroidStringIncomeTodayItemOther = btnOther.getResources().getString(R.string.income_today, itemOther);
                // read @string/income_today
                btnResaleAndroidAttrInstantAndroidStringIncomeTodayItemResaleInstantAndroidAttrInstantAndroidStringIncomeTodayItemResale = btnResale.getResources().getString(R.string.income_today, itemResale);
                // read @string/income_today
                btnShimiAndroidAttrInstantAndroidStringIncomeTodayItemShimiInstantAndroidAttrInstantAndroidStringIncomeTodayItemShimi = btnShimi.getResources().getString(R.string.income_today, itemShimi);
                // read @string/income_today
                btnTudiAndroidAttrInstantAndroidStringIncomeTodayItemTudiInstantAndroidAttrInstantAndroidStringIncomeTodayItemTudi = btnTudi.getResources().getString(R.string.income_today, itemTudi);
                // read @string/income_today
                btnHongbaoAndroidAttrInstantAndroidStringIncomeTodayItemHongbaoInstantAndroidAttrInstantAndroidStringIncomeTodayItemHongbao = btnHongbao.getResources().getString(R.string.income_today, itemHongbao);
            // read (int)(item.total * 100) % 100
            itemTotalInMoneyIntCast100 = ((int)(itemTotal * 100)) % (100);
        }
        // This runs on the listener bit or the invalidate-all bit. A null listener leaves
        // androidViewViewOnCl null, so every button below loses its click handler.
        if ((dirtyFlags & 0x5L) != 0) {
                if(listener != null) {
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    androidViewViewOnCl = mAndroidViewViewOnCl.setValue(listener);
                }
        }
        // income_total receives the whole part and the remainder as separate arguments, for
        // example 12 and 50 for a total of 12.5.
        if ((dirtyFlags & 0x6L) != 0) {
            // read @string/income_total
            itemTotalIntCastItemTotalInMoneyIntCast1001 = txtAmount.getResources().getString(R.string.income_total, itemTotalIntCast, itemTotalInMoneyIntCast100);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All seven views share the one wrapper, so the listener can tell them apart only by
            // the view passed to onClick.
            this.btnExchange.setOnClickListener(androidViewViewOnCl);
            this.btnHongbao.setOnClickListener(androidViewViewOnCl);
            this.btnOther.setOnClickListener(androidViewViewOnCl);
            this.btnResale.setOnClickListener(androidViewViewOnCl);
            this.btnShimi.setOnClickListener(androidViewViewOnCl);
            this.btnTudi.setOnClickListener(androidViewViewOnCl);
            this.btnWithdraw.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each SettingView receives its formatted amount through CustomBindingAdapter.value,
            // while the total text goes through CustomBindingAdapter.html.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnHongbao, btnHongbaoAndroidAttrInstantAndroidStringIncomeTodayItemHongbaoInstantAndroidAttrInstantAndroidStringIncomeTodayItemHongbao);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnOther, btnOtherAndroidAttrInstantAndroidStringIncomeTodayItemOtherInstantAndroidAttrInstantAndroidStringIncomeTodayItemOther);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnResale, btnResaleAndroidAttrInstantAndroidStringIncomeTodayItemResaleInstantAndroidAttrInstantAndroidStringIncomeTodayItemResale);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnShimi, btnShimiAndroidAttrInstantAndroidStringIncomeTodayItemShimiInstantAndroidAttrInstantAndroidStringIncomeTodayItemShimi);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.value(this.btnTudi, btnTudiAndroidAttrInstantAndroidStringIncomeTodayItemTudiInstantAndroidAttrInstantAndroidStringIncomeTodayItemTudi);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtAmount, itemTotalIntCastItemTotalInMoneyIntCast1001);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returning null for a null listener lets the caller clear handlers instead of installing
         * a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0);
        }
    }
    /**
     * Uses DataBindingUtil with the default component, optionally attaching the result to root.
     */
    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIncomeBinding>inflate(inflater, R.layout.activity_income, root, attachToRoot, bindingComponent);
    }
    public static ActivityIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_income, null, false), bindingComponent);
    }
    public static ActivityIncomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not layout/activity_income_0 with a RuntimeException that
        // names the tag found.
        if (!"layout/activity_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
