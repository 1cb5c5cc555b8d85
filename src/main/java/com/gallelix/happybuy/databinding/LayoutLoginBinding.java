/*
 * Keeps the login layout's views in step with two bindable values, a click listener and an isMain
 * flag. Each setter stores its value, sets a dirty bit under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The listener is installed on btnForget and btnPhoneRegister through one reused
 * forwarding wrapper, and isMain decides whether the hint is visible. The static inflate and bind
 * methods build an instance from the layout resource, or from an inflated view whose root tag
 * matches.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gallelix.happybuy.R;

public class LayoutLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the username field, password field and login button slots 4, 5 and 6 in the
        // bindings array; the constructor reads them back from those slots with matching casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_username, 4);
        sViewsWithIds.put(R.id.txt_password, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }

    public final TextView btnForget;
    public final Button btnLogin;
    public final Button btnPhoneRegister;
    private final ScrollView scrollView;
    public final EditText txtPassword;
    public final AutoCompleteTextView txtUsername;
    private boolean mIsMain;
    /**
     * Created on the first pass that has a non-null listener and reused afterwards, so a new
     * listener only changes the wrapper's target.
     */
    private OnClickListenerImpl mOnClickListenerImpl;
    private View.OnClickListener mListener;
    private final TextView mainHint;
    /**
     * Bits: 0x1 means the listener changed, 0x2 means isMain changed and 0x4 means rebind
     * everything. Starting at -1 sets every bit, so hasPendingBindings is true until the first
     * pass.
     */
    private long mDirtyFlags = -1;

    public LayoutLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 7 tracked views by slot; slots 0 to 3 hold the scroll view, forget button,
        // phone-register button and hint, as the casts below show.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnForget = (TextView) bindings[1];
        this.btnForget.setTag(null);
        this.btnLogin = (Button) bindings[6];
        this.btnPhoneRegister = (Button) bindings[2];
        this.btnPhoneRegister.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mainHint = (TextView) bindings[3];
        this.mainHint.setTag(null);
        this.txtPassword = (EditText) bindings[5];
        this.txtUsername = (AutoCompleteTextView) bindings[4];
        setRootTag(root);
        // Schedules a first pass, which applies the initial values: a null listener on both
        // buttons and a visible hint, since isMain starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes both the 0x5 and 0x6 masks in
            // executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x4L;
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
            case 40:
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 24:
                setIsMain((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set and the rebind is requested, so the scheduled pass
     * reads the new listener.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    public void setIsMain(boolean isMain) {
        this.mIsMain = isMain;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public boolean getIsMain() {
        return mIsMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen together under the lock, so a setter running after this
        // point sets its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingViewDataBind1666352320View_setOnClickListenerListener = null;
        int isMainInt9 = 0;
        android.view.View.OnClickListener listener = mListener;
        boolean isMain = mIsMain;

        // Runs when the listener changed (0x1) or on full invalidation (0x4); a null listener
        // leaves the local null, which clears both buttons' listeners below.
        if ((dirtyFlags & 0x5L) != 0 && listener != null) {
            if (mOnClickListenerImpl == null) {
                mOnClickListenerImpl = new OnClickListenerImpl();
            }
            androidDatabindingViewDataBind1666352320View_setOnClickListenerListener =
                mOnClickListenerImpl.setValue(listener);
        }
        // Example: after only setIsMain the flags are 0x2. Since 0x2 & 0x5 is 0, the buttons are
        // left alone, while 0x2 & 0x6 is nonzero, so the hint is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (isMain) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // hint is hidden (GONE) on the main screen
            if (isMain) {
                isMainInt9 = 8;
            } else {
                // 0 is View.VISIBLE, so the hint shows whenever isMain is false.
                isMainInt9 = 0;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.btnForget.setOnClickListener(androidDatabindingViewDataBind1666352320View_setOnClickListenerListener);
            this.btnPhoneRegister.setOnClickListener(androidDatabindingViewDataBind1666352320View_setOnClickListenerListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainHint.setVisibility(isMainInt9);
        }
    }

    public static LayoutLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLoginBinding>inflate(inflater, R.layout.layout_login, root, attachToRoot,
            bindingComponent);
    }

    public static LayoutLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoginBinding inflate(LayoutInflater inflater,
                                             DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.layout_login, null, false), bindingComponent);
    }

    public static LayoutLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws, because the slot casts in the constructor only fit
        // this layout.
        if (!"layout/layout_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoginBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks reach whichever listener setValue stored last.
            this.value.onClick(arg0);
        }
    }
}
