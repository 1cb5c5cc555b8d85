/*
 * Binds one item object to a single header TextView and fills a formatted string with three of the
 * item's integer counts. setItem marks bit 0x1 and requests a rebind. invalidateAll, called from
 * the constructor, sets bit 0x2. executeBindings rewrites the text when either bit is set, and a
 * null item produces zeros in all three slots instead of skipping the update.
 */
package com.gallelix.happybuy.databinding;

import com.gallelix.happybuy.R;

public class HeaderDuobaoTaskDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the only view is the root, which fills slot 0.
        sViewsWithIds = null;
    }
    // variables
    private com.gallelix.happybuy.retrofit.user.UserDuobaoTask mItem;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2; setItem adds
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView mTitle;

    public HeaderDuobaoTaskDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mTitle = (android.widget.TextView) bindings[0];
        // Clears the tag the lookup used on the root view.
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x2 alone triggers the whole update.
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
            // 36 is the id setItem passes to notifyPropertyChanged; any other id returns false.
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.user.UserDuobaoTask) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.gallelix.happybuy.retrofit.user.UserDuobaoTask Item) {
        // A null item is accepted and later bound as three zeros.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.UserDuobaoTask getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changes to the item's fields are only shown
        // after setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setItem call made during
            // the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.happybuy.retrofit.user.UserDuobaoTask item = mItem;
        java.lang.String headText = null;
        int itemKeepsRemain = 0;
        int itemKeeps = 0;
        int itemWins = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // When item is null the counts keep their zero defaults.
                if (item != null) {
                    itemKeeps = item.keeps;
                    itemWins = item.wins;
                    itemKeepsRemain = item.keepsRemain;
                }
                // The arguments go in the order keeps, keepsRemain, wins. For example, 5, 2 and 1
                // fill the string's first, second and third slots.
                headText = this.mTitle.getResources().getString(R.string.duobao_task_detail_head, itemKeeps, itemKeepsRemain, itemWins);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through the project's html adapter rather than a plain setText.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mTitle, headText);
        }
    }

    public static HeaderDuobaoTaskDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderDuobaoTaskDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeaderDuobaoTaskDetailBinding>inflate(inflater, R.layout.header_duobao_task_detail, root, attachToRoot, bindingComponent);
    }
    public static HeaderDuobaoTaskDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderDuobaoTaskDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return bind(inflater.inflate(R.layout.header_duobao_task_detail, null, false), bindingComponent);
    }
    public static HeaderDuobaoTaskDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderDuobaoTaskDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag can be bound; any other view throws.
        if (!"layout/header_duobao_task_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDuobaoTaskDetailBinding(bindingComponent, view);
    }
}
