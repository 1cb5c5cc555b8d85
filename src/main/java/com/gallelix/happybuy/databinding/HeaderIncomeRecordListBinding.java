/*
 * Shows three money amounts from one summary object: today, yesterday and total. Each amount goes
 * in its own TextView and is formatted through the same income_yuan string resource. setItem marks
 * bit 0x1 and invalidateAll, called from the constructor, marks bit 0x2. Either bit makes
 * executeBindings rebuild and set all three texts together, and a null summary shows each amount
 * as 0.
 */
package com.gallelix.happybuy.databinding;

import com.gallelix.happybuy.R;

public class HeaderIncomeRecordListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four views are found by tag and fill slots 0 to 3.
        sViewsWithIds = null;
    }
    // variables
    private com.gallelix.happybuy.retrofit.user.IncomeSummary mItem;
    /**
     * Begins with every bit set. The constructor then replaces it with 0x2, and setItem ORs in
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.TextView mTodayText;
    private final android.widget.TextView mYesterdayText;
    private final android.widget.TextView mTotalText;

    public HeaderIncomeRecordListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slots 1 to 3 are the today, yesterday and total texts, in
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view once it has been stored in a field.
        this.mRootLayout.setTag(null);
        this.mTodayText = (android.widget.TextView) bindings[1];
        this.mTodayText.setTag(null);
        this.mYesterdayText = (android.widget.TextView) bindings[2];
        this.mYesterdayText.setTag(null);
        this.mTotalText = (android.widget.TextView) bindings[3];
        this.mTotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because this bit alone already forces the full
                // update.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // 36 is also the id setItem notifies with; any other id returns false and leaves the
            // binding unchanged.
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.user.IncomeSummary) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.gallelix.happybuy.retrofit.user.IncomeSummary Item) {
        // Null is allowed; the next pass then shows zero for all three amounts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.IncomeSummary getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to the summary's own fields are not observed, so setItem or invalidateAll must
        // be called again for the texts to follow them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem that runs during the update
            // still requests its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.happybuy.retrofit.user.IncomeSummary item = mItem;
        java.lang.String totalText = null;
        java.lang.String yesterdayText = null;
        java.lang.String todayText = null;
        float itemYesterday = 0f;
        float itemToday = 0f;
        float itemTotal = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
            // The three floats stay 0f when item is null.
            if (item != null) {
                    itemTotal = item.total;
                    itemYesterday = item.yesterday;
                    itemToday = item.today;
            }
            // Each amount is the single argument to the same resource: a total of 12.5 and a
            // yesterday value of 3 fill two separate copies of that format.
            totalText = this.mTotalText.getResources().getString(R.string.income_yuan, itemTotal);
            yesterdayText = this.mYesterdayText.getResources().getString(R.string.income_yuan, itemYesterday);
            todayText = this.mTodayText.getResources().getString(R.string.income_yuan, itemToday);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are set together, even when only one amount changed, because a
            // single item bit covers them all.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTodayText, todayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mYesterdayText, yesterdayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalText, totalText);
        }
    }

    public static HeaderIncomeRecordListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderIncomeRecordListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeaderIncomeRecordListBinding>inflate(inflater, R.layout.header_income_record_list, root, attachToRoot, bindingComponent);
    }
    public static HeaderIncomeRecordListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderIncomeRecordListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent and then checked by bind.
        return bind(inflater.inflate(R.layout.header_income_record_list, null, false), bindingComponent);
    }
    public static HeaderIncomeRecordListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderIncomeRecordListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including an untagged view.
        if (!"layout/header_income_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderIncomeRecordListBinding(bindingComponent, view);
    }
}
