/*
 * Keeps a cart screen's views in step with five values: a click listener, an edit-mode flag, a
 * checked count, a coin amount and an item count. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, then recomputes only the texts, visibilities and checkbox state whose inputs
 * changed. Bit 0x20 marks a full refresh and is part of every mask that guards a view update, so
 * the constructor's call to invalidateAll makes the first pass write every bound view. The static
 * inflate and bind methods create instances, and bind rejects any view whose tag does not name
 * this layout.
 */
package com.gallelix.happybuy.databinding;

import com.gallelix.happybuy.R;

public class FragmentMainCartBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 9 to 12 of the array that mapBindings fills; slots 0 to 8 are
     * located without ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    public final android.widget.ImageView btnBack;
    /**
     * Checked exactly when checkedCount equals itemCount; clicks go to the shared listener.
     */
    public final android.widget.CheckBox btnCheck;
    public final android.widget.TextView btnEdit;
    public final android.widget.TextView btnRemove;
    public final android.widget.TextView btnSettle;
    public final android.widget.LinearLayout content;
    // variables
    private OnClickListenerImpl mListenerClickImpl;
    private android.view.View.OnClickListener mListener;
    private boolean mIsEditMode;
    private int mCheckedCount;
    private int mCoin;
    private int mItemCount;
    /**
     * Starts as -1 (every bit set) until the constructor's invalidateAll replaces it with 0x20.
     * Input bits are 0x1 listener, 0x2 edit mode, 0x4 checked count, 0x8 coin and 0x10 item count.
     * Higher bits are only ever set in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.RelativeLayout mEditContainer;
    private final android.widget.TextView mCheckedTotal;
    private final android.widget.FrameLayout mItemCountBar;
    private final android.widget.TextView mCartTotal;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView list;
    public final ezy.widget.layout.LoadingLayout loading;

    public FragmentMainCartBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array: the root in slot 0, tagged views in slots 1 to 8 and the
        // id-mapped views in slots 9 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[9];
        this.btnCheck = (android.widget.CheckBox) bindings[3];
        // Only the views found by tag have their tag cleared; the views found by id keep theirs.
        this.btnCheck.setTag(null);
        this.btnEdit = (android.widget.TextView) bindings[1];
        this.btnEdit.setTag(null);
        this.btnRemove = (android.widget.TextView) bindings[5];
        this.btnRemove.setTag(null);
        this.btnSettle = (android.widget.TextView) bindings[8];
        this.btnSettle.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[11];
        this.list = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[12];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[10];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEditContainer = (android.widget.RelativeLayout) bindings[2];
        this.mEditContainer.setTag(null);
        this.mCheckedTotal = (android.widget.TextView) bindings[4];
        this.mCheckedTotal.setTag(null);
        this.mItemCountBar = (android.widget.FrameLayout) bindings[6];
        this.mItemCountBar.setTag(null);
        this.mCartTotal = (android.widget.TextView) bindings[7];
        this.mCartTotal.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so no view shows layout defaults once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone already covers every input bit
                // that might be pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, including the full-refresh bit set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 40, 21, 7, 8 and 37 match the ids each setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        switch(variableId) {
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 21 :
                // The Boolean and Integer cases are unboxed, so a null value throws
                // NullPointerException and a value of the wrong type throws ClassCastException.
                setIsEditMode((java.lang.Boolean) variable);
                break;
            case 7 :
                setCheckedCount((java.lang.Integer) variable);
                break;
            case 8 :
                setCoin((java.lang.Integer) variable);
                break;
            case 37 :
                setItemCount((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, mark its bit under the lock, notify
     * observers, then request a rebind. A value set twice before a pass is bound only once, with
     * the last value.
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
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public boolean getIsEditMode() {
        return mIsEditMode;
    }
    public void setCheckedCount(int CheckedCount) {
        this.mCheckedCount = CheckedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public int getCheckedCount() {
        return mCheckedCount;
    }
    public void setCoin(int Coin) {
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public int getCoin() {
        return mCoin;
    }
    public void setItemCount(int ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public int getItemCount() {
        return mItemCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changes arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs while the views
        // are being updated sets fresh bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartTotalText = null;
        // The fields are read after the snapshot, so a pass uses the latest values even when their
        // bits arrived late.
        android.view.View.OnClickListener listener = mListener;
        boolean allChecked = false;
        android.view.View.OnClickListener listenerClick = null;
        boolean isEditMode = mIsEditMode;
        boolean hasItems = false;
        java.lang.String editButtonText = null;
        int checkedCount = mCheckedCount;
        int coin = mCoin;
        int editContainerVisibility = 0;
        int itemCountBarVisibility = 0;
        int itemCount = mItemCount;
        java.lang.String checkedTotalText = null;
        int editButtonVisibility = 0;

        // With a null listener, listenerClick stays null and the four buttons have their click
        // listeners removed.
        if ((dirtyFlags & 0x21L) != 0 && listener != null) {
            if (mListenerClickImpl == null) {
                mListenerClickImpl = new OnClickListenerImpl();
            }
            listenerClick = mListenerClickImpl.setValue(listener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                // 0x80 marks edit mode for the later item-count step; 0x40 marks the other branch.
                if (isEditMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (isEditMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // Chooses between two fixed labels, the first while in edit mode.
                editButtonText = isEditMode ? "\u5b8c\u6210" : "\u7f16\u8f91";
                // the edit container is only shown in edit mode
                editContainerVisibility = isEditMode ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x34L) != 0 && (dirtyFlags & 0x24L) != 0) {
            // Formats the cart_total_check resource with checkedCount as its one argument; it is
            // only built when it will be written.
            checkedTotalText = this.mCheckedTotal.getResources().getString(R.string.cart_total_check, checkedCount);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x38L) != 0) {
                // Formats cart_total with itemCount first and coin second; for example, 3 items
                // and 120 coins fill those two slots.
                cartTotalText = this.mCartTotal.getResources().getString(R.string.cart_total, itemCount, coin);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // Compares the counts exactly: 0 items with 0 checked gives true; 3 items with 2
                // checked gives false.
                allChecked = checkedCount == itemCount;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                hasItems = itemCount > 0;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (hasItems) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The edit button is hidden when itemCount is 0 or negative.
                editButtonVisibility = hasItems ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // in edit mode the item count is needed even when only the mode changed
        if ((dirtyFlags & 0x80L) != 0) {
            // When only the edit-mode bit is dirty, the item-count block above did not run, so
            // hasItems would still be false without this recomputation.
            hasItems = itemCount > 0;
            if ((dirtyFlags & 0x30L) != 0) {
                if (hasItems) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: edit mode with 3 items hides the count bar; edit mode with 0 items, or
            // normal mode, shows it.
            boolean editingItems = isEditMode ? hasItems : false;
            if ((dirtyFlags & 0x32L) != 0) {
                if (editingItems) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            itemCountBarVisibility = editingItems ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // From here on, each view is written only when a mask covering its inputs or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnCheck, allChecked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnCheck.setOnClickListener(listenerClick);
            this.btnEdit.setOnClickListener(listenerClick);
            this.btnRemove.setOnClickListener(listenerClick);
            this.btnSettle.setOnClickListener(listenerClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, editButtonText);
            this.mEditContainer.setVisibility(editContainerVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnEdit.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The formatted count text is passed to the project's html adapter instead of being
            // set as plain text.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mCheckedTotal, checkedTotalText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mItemCountBar.setVisibility(itemCountBarVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.mCartTotal, cartTotalText);
        }
    }

    /**
     * Both inflate overloads without a binding component fall back to the default component.
     */
    public static FragmentMainCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMainCartBinding>inflate(inflater, R.layout.fragment_main_cart, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainCartBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCartBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the view unattached, then goes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_main_cart, null, false), bindingComponent);
    }
    public static FragmentMainCartBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including one with no tag,
        // throws.
        if (!"layout/fragment_main_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainCartBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to whichever listener was set last, so a rebind can swap listeners without
     * setting them again on each button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so callers set no listener instead of a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
