/*
 * Binds one navigation entry to a row holding an icon and two texts. The icon gets the entry's
 * image string, the name text its title and the description text its desc, all through the
 * project's CustomBindingAdapter methods loadImage and html. An instance comes from inflate or
 * bind. setItem or setVariable then sets bit 0x1 in mDirtyFlags and requests a rebind, and
 * executeBindings later copies and clears the bits under the object lock before writing the three
 * views.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.gallelix.happybuy.retrofit.main.NavItem;

public class ItemNavBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because every bound view is found through its tag, with no includes or id-only
     * views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgIcon;
    private final android.widget.LinearLayout rootLayout;
    /**
     * imgIcon, txtDesc and txtName are public so callers can reach the views directly. rootLayout
     * is private.
     */
    public final android.widget.TextView txtDesc;
    public final android.widget.TextView txtName;
    // variables
    private NavItem mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1L, so bindings count as pending from the start. Bit 0x1 means the
     * item changed and 0x2 means a full refresh.
     */
    public ItemNavBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: the root at 0, the icon at 1, the name at 2 and the
        // description at 3. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDesc = (android.widget.TextView) bindings[3];
        this.txtDesc.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        // Stores this binding on the root view for later lookup. invalidateAll queues the first
        // pass that loads the icon and texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit, which is harmless because both bits trigger
                // the same full update.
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
        // Id 36 is the only variable this layout accepts. Other ids return false, and a
        // non-NavItem value throws ClassCastException.
        switch(variableId) {
            case 36 :
                setItem((NavItem) variable);
                return true;
        }
        return false;
    }

    /**
     * The field is assigned outside the lock and the dirty bit is set inside it. An
     * executeBindings running at the same time either consumes the bit or leaves it for the next
     * pass.
     */
    public void setItem(NavItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The observer notification happens first. requestRebind then schedules the view update
        // instead of running it immediately.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public NavItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable fields are tracked. Edits to title, desc or image on
        // the same NavItem stay invisible until setItem or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter firing mid-pass sets a new bit
            // rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        NavItem item = mItem;
        // field item.desc
        java.lang.String itemDesc = null;
        // field item.image
        java.lang.String itemImage = null;
        // field item.title
        java.lang.String itemTitle = null;

        // Either the item bit or the refresh bit, mask 0x3, causes all three fields to be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves desc, image and title all null, and those nulls are passed
                // straight to the adapter methods.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.image
                    itemImage = item.image;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten on every pass, even if only one field changed, because
            // only a single item bit is tracked.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemImage);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtDesc, itemDesc);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtName, itemTitle);
        }
    }
    public static ItemNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNavBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_nav, root, attachToRoot, bindingComponent);
    }
    public static ItemNavBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNavBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bind, which still
        // checks the root tag.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_nav, null, false), bindingComponent);
    }
    public static ItemNavBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNavBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/item_nav_0". Any other tag, including null, raises a
        // RuntimeException that quotes it.
        if (!"layout/item_nav_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNavBinding(bindingComponent, view);
    }
}
