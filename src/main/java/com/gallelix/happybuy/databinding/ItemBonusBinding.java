/*
 * Binds one bonus entry to a row layout. Three setters store the selected id, the bonus item and
 * the selecting mode; each ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * later reads those bits and updates only the affected views. Text views show the bonus
 * description, name, scope and expiry. While selecting, a checkbox is shown and checked when the
 * item id equals the selected id; otherwise btnUse or one of two images appears for item.status 0,
 * 1 or 2. Instances come from the static inflate and bind factories, which require the layout's
 * root tag.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;

public class ItemBonusBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the img_icon resource id to slot 9 of the bindings array, so mapBindings finds that
        // view by id; every other slot is filled from the number in a view's binding tag.
        sViewsWithIds.put(R.id.img_icon, 9);
    }
    // views
    public final android.widget.TextView btnUse;
    public final android.widget.ImageView imgIcon;
    // variables
    private boolean mIsSelecting;
    private com.gallelix.happybuy.retrofit.user.Bonus mItem;
    private String mSelectedId;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.CheckBox mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10. Bits are
     * 0x1 selectedId, 0x4 item, 0x8 isSelecting and 0x10 full invalidation; higher bits are set
     * only on a local copy inside executeBindings, to record which branch of a condition was
     * taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBonusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on each slot of this 10-element array holding the view whose tag
        // or id maps to that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnUse = (android.widget.TextView) bindings[5];
        // Each tag-mapped view has its tag reset to null once captured; imgIcon gets no reset
        // because it was matched by id through sViewsWithIds.
        this.btnUse.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing drops other pending bits without loss, because
                // 0x10 is part of every input mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll marks a change until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids match the values each setter passes to notifyPropertyChanged (55 selectedId, 36
            // item, 31 isSelecting). Any other id returns false, telling the caller this layout
            // has no such variable.
            if (40 == variableId) {
                // listener is accepted but not bound in this layout
            }
            else if (55 == variableId) {
                setSelectedId((String) variable);
            }
            else if (36 == variableId) {
                setItem((com.gallelix.happybuy.retrofit.user.Bonus) variable);
            }
            else if (31 == variableId) {
                // The cast unboxes the Boolean, so passing null for id 31 throws
                // NullPointerException.
                setIsSelecting((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
    }
    public android.view.View.OnClickListener getListener() {
        return null;
    }

    public void setSelectedId(String SelectedId) {
        this.mSelectedId = SelectedId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public String getSelectedId() {
        return mSelectedId;
    }

    public void setItem(com.gallelix.happybuy.retrofit.user.Bonus Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.Bonus getItem() {
        return mItem;
    }

    public void setIsSelecting(boolean IsSelecting) {
        this.mIsSelecting = IsSelecting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public boolean getIsSelecting() {
        return mIsSelecting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the same lock the setters use, so a setter that
            // runs during this pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedId = mSelectedId;
        int itemStatus = 0;
        int btnUseVisibility = 0;
        int mboundView7Visibility = 0;
        com.gallelix.happybuy.retrofit.user.Bonus item = mItem;
        java.lang.String itemDesc = null;
        int mboundView8Visibility = 0;
        boolean isSelecting = mIsSelecting;
        java.lang.String itemName = null;
        java.lang.String itemId = null;
        int mboundView6Visibility = 0;
        boolean notIsSelecting = false;
        java.lang.String itemExpire = null;
        java.lang.String itemScope = null;
        boolean booleanItemStatus2 = false;
        boolean booleanItemStatus0 = false;
        boolean booleanItemStatus1 = false;
        boolean itemIdEqualsSelectedId = false;
        // 0x15 is selectedId, item or full invalidation; any of these can change whether the
        // checkbox is checked.
        if ((dirtyFlags & 0x15L) != 0) {
            // Text fields depend only on the item (0x4) or full invalidation, so a selectedId
            // change alone skips re-reading them.
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.name
                    itemName = item.name;
                    // read item.expire
                    itemExpire = item.expire;
                    // read item.scope
                    itemScope = item.scope;
                }
            }
            if (item != null) {
                // read item.id
                itemId = item.id;
            }
            // A null item or null id leaves the checkbox unchecked; a null selectedId also makes
            // equals return false.
            if (itemId != null) {
                // read item.id.equals(selectedId)
                itemIdEqualsSelectedId = itemId.equals(selectedId);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if((dirtyFlags & 0x18L) != 0) {
                        if(isSelecting) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x18L) != 0) {
                        // read isSelecting ? View.VISIBLE : View.GONE
                        mboundView8Visibility = ((isSelecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read !isSelecting
                notIsSelecting = !isSelecting;
            // Not selecting sets 0x400, 0x1000 and 0x10000, the bits that gate reading item.status
            // below. While selecting, those bits stay clear, so the status is never compared and
            // all three status views end up GONE.
            if((dirtyFlags & 0x1cL) != 0) {
                    if(notIsSelecting) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
            }
        }
        // 0x11400 is the union of the three not-selecting bits. A null item leaves itemStatus at
        // 0, which then counts as status 0 and shows btnUse.
        if ((dirtyFlags & 0x11400L) != 0) {

                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                }
                if((dirtyFlags & 0x400L) != 0) {
                    // read item.status == 2
                    booleanItemStatus2 = (itemStatus) == (2);
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    // read item.status == 0
                    booleanItemStatus0 = (itemStatus) == (0);
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    // read item.status == 1
                    booleanItemStatus1 = (itemStatus) == (1);
                }
        }
        // Example: not selecting with status 1 makes mboundView6 VISIBLE and btnUse and
        // mboundView7 GONE. Status 3 hides all three. Selecting hides all three and shows the
        // checkbox instead.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read !isSelecting && item.status == 2
            boolean notIsSelectingAndItemStatus2 = notIsSelecting ? booleanItemStatus2 : false;
            // read !isSelecting && item.status == 1
            boolean notIsSelectingAndItemStatus1 = notIsSelecting ? booleanItemStatus1 : false;
            // read !isSelecting && item.status == 0
            boolean notIsSelectingAndItemStatus0 = notIsSelecting ? booleanItemStatus0 : false;
            if((dirtyFlags & 0x1cL) != 0) {
                    if(notIsSelectingAndItemStatus2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                    if(notIsSelectingAndItemStatus1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                    if(notIsSelectingAndItemStatus0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            // read (!isSelecting && item.status == 2) ? View.VISIBLE : View.GONE
            mboundView7Visibility = ((notIsSelectingAndItemStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (!isSelecting && item.status == 1) ? View.VISIBLE : View.GONE
            mboundView6Visibility = ((notIsSelectingAndItemStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (!isSelecting && item.status == 0) ? View.VISIBLE : View.GONE
            btnUseVisibility = ((notIsSelectingAndItemStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.btnUse.setVisibility(btnUseVisibility);
                this.mboundView6.setVisibility(mboundView6Visibility);
                this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDesc);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemScope);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemExpire);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, itemIdEqualsSelectedId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Checkbox visibility follows isSelecting alone, so only 0x8 or full invalidation
                // updates it.
                this.mboundView8.setVisibility(mboundView8Visibility);
        }
    }

    /**
     * The parent-taking inflate forms delegate to DataBindingUtil with the item_bonus layout; the
     * parentless forms inflate with a null root and then go through bind.
     */
    public static ItemBonusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBonusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBonusBinding>inflate(inflater, R.layout.item_bonus, root, attachToRoot, bindingComponent);
    }
    public static ItemBonusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBonusBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bonus, null, false), bindingComponent);
    }
    public static ItemBonusBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBonusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag string is rejected with RuntimeException
        // before the constructor casts any of its children.
        if (!"layout/item_bonus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBonusBinding(bindingComponent, view);
    }
}
