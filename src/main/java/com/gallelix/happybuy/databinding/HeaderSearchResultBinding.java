/*
 * Binds a search-result header to a keyword, a result count and a click listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then reads and clears
 * the bits, rebuilds the summary text when the keyword or count changed, and wires the add-all
 * button to a reused forwarding listener when the listener changed. Instances come from the
 * inflate or bind helpers, which check the root view's layout tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.happybuy.R;

public class HeaderSearchResultBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so every view is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView btnAddAll;
    private final android.widget.RelativeLayout layoutRoot;
    public final android.widget.TextView txtSearchInfo;
    private int mCount;
    private android.view.View.OnClickListener mListener;
    private String mKeyword;
    private HeaderSearchResultBinding.OnClickListenerImpl mClickListenerImpl;
    /**
     * Pending bits: 0x1 count, 0x2 listener, 0x4 keyword, 0x8 full refresh. The field is -1 until
     * the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    public HeaderSearchResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the summary text and 2 the add-all button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnAddAll = (android.widget.TextView) bindings[2];
        this.btnAddAll.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtSearchInfo = (android.widget.TextView) bindings[1];
        this.txtSearchInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0xd and 0xa masks in executeBindings, so a full refresh rebinds
            // both the text and the button.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        switch (variableId) {
            // The count arrives as an Integer and is unboxed into setCount's int parameter, so a
            // null value throws NullPointerException; unknown ids return false.
            case 10:
                setCount((Integer) variable);
                break;
            case 40:
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 38:
                setKeyword((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCount(int Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public int getCount() {
        return mCount;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    public void setKeyword(String Keyword) {
        this.mKeyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public String getKeyword() {
        return mKeyword;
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
        // Keyword and count are both read even when only one changed, because the summary string
        // needs both. Example: setKeyword with a count of 5 already set gives flags 0x4, which
        // hits 0xd, and search_result is formatted with the keyword and 5.
        int countInt1 = mCount;
        java.lang.String txtSearchInfoAndroidStringSearchResultKeywordKeywordCountInt1 = null;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener ListenerJavaLangObjectNullListener = null;
        java.lang.String keyword = mKeyword;

        if ((dirtyFlags & 0xdL) != 0) {

            if((dirtyFlags & 0xdL) != 0) {

                // Before any setCount call the count is 0 and the keyword may still be null; both
                // values are passed to getString unchanged.
                txtSearchInfoAndroidStringSearchResultKeywordKeywordCountInt1 = this.txtSearchInfo.getResources().getString(R.string.search_result, keyword, countInt1);
            }
        }
        // 0xa means the listener changed or a full refresh is due; after setCount alone (flags
        // 0x1) the button keeps its current handler.
        if ((dirtyFlags & 0xaL) != 0) {
            if (listener != null) {
                // read listener::onClick
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new HeaderSearchResultBinding.OnClickListenerImpl();
                }
                // A null listener yields null, which clears the button's click handler.
                ListenerJavaLangObjectNullListener = mClickListenerImpl.setValue(listener);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnAddAll.setOnClickListener(ListenerJavaLangObjectNullListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSearchInfo, txtSearchInfoAndroidStringSearchResultKeywordKeywordCountInt1);
        }
    }

    public static HeaderSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSearchResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeaderSearchResultBinding>inflate(inflater, com.gallelix.happybuy.R.layout.header_search_result, root, attachToRoot, bindingComponent);
    }

    public static HeaderSearchResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSearchResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.header_search_result, null, false), bindingComponent);
    }

    public static HeaderSearchResultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderSearchResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/header_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderSearchResultBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): listener
        flag 2 (0x4L): keyword
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * One wrapper per binding; setValue changes the target in place, so the button keeps the
         * same listener object across rebinds.
         */
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
