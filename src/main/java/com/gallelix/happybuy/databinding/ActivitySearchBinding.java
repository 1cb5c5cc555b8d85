/*
 * Binds the search layout and one click listener. btnBack and btnSearch are reached by binding
 * tag, while the keyword EditText and the TagGroup are reached by id and left to the screen's own
 * code. setListener, or setVariable with the listener's id, stores the listener, sets a dirty bit
 * and asks for a rebind; executeBindings later hands that same listener to both buttons. The
 * listener can be replaced at any time, and each change reaches the buttons on the next pass.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;

import me.gujun.android.taggroup.TagGroup;

/**
 * Search screen: back button, keyword box, search button and the hot-word tags. The listener drives
 * btnBack and btnSearch; SearchActivity fills the tags and listens for tag taps itself.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the two views that have no binding tag, in slots 3 and 4; the buttons in slots 1
     * and 2 are found by tag and the root sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_keyword, 3);
        sViewsWithIds.put(R.id.tags, 4);
    }
    // views
    public final ImageView btnBack;
    public final TextView btnSearch;
    public final TagGroup tags;
    public final EditText txtKeyword;
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mListener;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        // Clears the tag used to find the button; txtKeyword and tags are left alone because they
        // were found by id.
        this.btnBack.setTag(null);
        this.btnSearch = (TextView) bindings[2];
        this.btnSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tags = (TagGroup) bindings[4];
        this.txtKeyword = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 listener, 0x2 everything.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // The same id is passed to notifyPropertyChanged in setListener. An object that is not
            // a View.OnClickListener fails the cast with a ClassCastException, while null passes
            // and is stored as no listener.
            case 40 :
                setListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the listener before marking bit 0x1 under the lock, so a pass that picks up the bit
     * reads this listener.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the listener changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both buttons get the same value within one pass.
        View.OnClickListener listener = mListener;
        // 0x3 covers a new listener (0x1) and a full rebind (0x2). For example, after setListener
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and both buttons are rewired; a pass with
        // neither bit set leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(listener);
            this.btnSearch.setOnClickListener(listener);
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind before the binding is
        // built.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
