/*
 * Binds the share-posting layout and one click listener. Only btnSubmit is found by binding tag
 * and wired; the content EditText and the RecyclerView are found by id and exposed for the
 * screen's own code. setListener stores the listener, sets bit 0x1 and requests a rebind, and
 * executeBindings then hands the listener to the submit button. The inflate overloads and bind all
 * reach the constructor, and bind refuses a root whose tag names another layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gallelix.happybuy.R;

/**
 * Posting a share order: the text, the picture grid (ShareImageHolder tiles) and the submit
 * button, which the listener drives.
 */
public class ActivityShareSaveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txtContent and images take slots 2 and 3 by id; btnSubmit is in slot 1 by tag and the root
     * in slot 0, so the bindings array has four slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_content, 2);
        sViewsWithIds.put(R.id.images, 3);
    }
    // views
    public final Button btnSubmit;
    public final RecyclerView images;
    public final EditText txtContent;
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mListener;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityShareSaveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[1];
        // Only the tagged views have their tag cleared; txtContent and images were found by id and
        // keep theirs.
        this.btnSubmit.setTag(null);
        this.images = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (EditText) bindings[2];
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
            // The same id is passed to notifyPropertyChanged in setListener. A value of the wrong
            // class throws a ClassCastException, and null is stored and later passed to btnSubmit.
            case 40 :
                setListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks bit 0x1 under the lock and requests a pass. Several calls before that pass are applied
     * in it, and it reads the last listener stored.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Read once after the flags are cleared and used for the rest of the pass.
        View.OnClickListener listener = mListener;
        // 0x3 covers a new listener (0x1) and a full rebind (0x2). Example: on the first pass the
        // flags are 0x2, so the button gets whatever listener was set before that pass, which may
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(listener);
        }
    }

    public static ActivityShareSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShareSaveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_share_save, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareSaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareSaveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind checks the root's tag before the binding
        // is built.
        return bind(inflater.inflate(R.layout.activity_share_save, null, false), bindingComponent);
    }

    public static ActivityShareSaveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareSaveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted.
        if (!"layout/activity_share_save_0".equals(view.getTag())) {
            // A null tag also reaches here, since equals on the literal returns false for null,
            // and the message shows the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareSaveBinding(bindingComponent, view);
    }
}
