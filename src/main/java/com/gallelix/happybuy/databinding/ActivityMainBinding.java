/*
 * Binds the main screen layout to Java fields: it finds the root LinearLayout and, by id, the
 * content FrameLayout, the RadioGroup, its five RadioButtons and a TextView, and exposes all but
 * the root as public fields. There are no variables, so a rebind only clears the dirty flag, and
 * callers work with the fields directly. Every static inflate and bind method ends in the
 * constructor, either through DataBindingUtil or through bind after its tag check.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gallelix.happybuy.R;

/**
 * Main screen: a fragment container above a bar of five tabs (0 index, 1 duobao, 2 reveal, 3 cart,
 * 4 my) and the cart badge over the cart tab. Declares no variables; the screen switches the
 * fragments and sets the badge in code.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views reached by id, not by binding tag.
     * Slot 0 is the root, so these ids fill slots 1 to 8 and the array has nine slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyt_content, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.tab_index, 3);
        sViewsWithIds.put(R.id.tab_duobao, 4);
        sViewsWithIds.put(R.id.tab_reveal, 5);
        sViewsWithIds.put(R.id.tab_cart, 6);
        sViewsWithIds.put(R.id.tab_my, 7);
        sViewsWithIds.put(R.id.txt_cart_count, 8);
    }
    // views
    public final FrameLayout lytContent;
    public final RadioButton tabCart;
    public final RadioButton tabDuobao;
    public final RadioButton tabIndex;
    public final RadioButton tabMy;
    public final RadioButton tabReveal;
    public final RadioGroup tabs;
    public final TextView txtCartCount;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to the single
     * bit a pending pass needs.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once to fill the nine slots. Each cast below must match the view
        // type at that slot in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lytContent = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view here that is located through a binding tag, and that tag is
        // cleared once it has been used.
        this.mboundView0.setTag(null);
        this.tabCart = (RadioButton) bindings[6];
        this.tabDuobao = (RadioButton) bindings[4];
        this.tabIndex = (RadioButton) bindings[3];
        this.tabMy = (RadioButton) bindings[7];
        this.tabReveal = (RadioButton) bindings[5];
        this.tabs = (RadioGroup) bindings[2];
        this.txtCartCount = (TextView) bindings[8];
        // Marks the root so DataBindingUtil can later return this same binding for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: executeBindings only clears this bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one left by the constructor, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll that arrives
        // after the reset still leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Passes root and attachToRoot on to DataBindingUtil, which inflates activity_main and builds
     * the binding.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes get no
        // parent to apply to; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // A null tag also ends here, because equals on the literal returns false for null, so
            // the message ends in "null" rather than throwing a NullPointerException.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
