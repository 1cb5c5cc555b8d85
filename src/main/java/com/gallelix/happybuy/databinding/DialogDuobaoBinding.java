/*
 * Binds the buy/pick dialog to a click listener, a pick-mode flag and four ints that configure two
 * NumberPicker widgets. Each setter stores its value, sets its own dirty bit under the object lock
 * and requests a rebind. executeBindings takes and clears the bits and recomputes only the views
 * whose inputs are among them, with invalidate-all (0x40) in every mask it tests. The pick flag
 * chooses which of btnBuy and btnPick is shown, maxKeeps goes to npKeeps, and unit, value and
 * remain go to npValue. Static inflate and bind build instances after checking the layout tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.ui.widget.NumberPicker;

public class DialogDuobaoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView btnBuy;
    public final ImageView btnClose;
    public final TextView btnPick;
    private final LinearLayout mboundView0;
    public final NumberPicker npKeeps;
    public final NumberPicker npValue;
    // variables
    private View.OnClickListener mListener;
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * These ints are 0 until set, so the first pass after construction passes zeros to the
     * pickers.
     */
    private int mMaxKeeps;
    private int mRemain;
    private int mValue;
    /**
     * Boxed so it can be null; null leaves both buttons visible, as traced in executeBindings.
     */
    private Boolean mIsPickDialog;
    private int mUnit;

    public DialogDuobaoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five tagged views at their tag indexes 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBuy = (TextView) bindings[4];
        this.btnBuy.setTag(null);
        this.btnClose = (ImageView) bindings[1];
        this.btnClose.setTag(null);
        this.btnPick = (TextView) bindings[5];
        this.btnPick.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.npKeeps = (NumberPicker) bindings[3];
        this.npKeeps.setTag(null);
        this.npValue = (NumberPicker) bindings[2];
        this.npValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every mask tested in executeBindings (0x50, 0x41,
            // 0x42, 0x6c) includes it.
            mDirtyFlags = 0x40L;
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
        // The default branch sits mid-switch, but each case breaks or ends the switch, so order
        // does not matter; ids 42, 53, 60 and 58 unbox an Integer, so a null value throws
        // NullPointerException.
        boolean variableSet = true;
        switch (variableId) {
            case 40:
                setListener((View.OnClickListener) variable);
                break;
            case 28:
                setIsPickDialog((Boolean) variable);
                break;
            case 42:
                setMaxKeeps((Integer) variable);
                break;
            case 53:
                setRemain((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
            case 60:
                setValue((Integer) variable);
                break;
            case 58:
                setUnit((Integer) variable);
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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

    public void setMaxKeeps(int MaxKeeps) {
        this.mMaxKeeps = MaxKeeps;
        synchronized (this) {
            // Setting the same number again still marks the bit and rebinds npKeeps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public int getMaxKeeps() {
        return mMaxKeeps;
    }

    public void setRemain(int Remain) {
        this.mRemain = Remain;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public int getRemain() {
        return mRemain;
    }

    public void setValue(int Value) {
        this.mValue = Value;
        synchronized (this) {
            // value, unit and remain all feed one call on npValue, so changing any one of them
            // reapplies all three.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public int getValue() {
        return mValue;
    }

    public void setIsPickDialog(Boolean IsPickDialog) {
        this.mIsPickDialog = IsPickDialog;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public Boolean getIsPickDialog() {
        return mIsPickDialog;
    }

    public void setUnit(int Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public int getUnit() {
        return mUnit;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so setters called during this pass schedule a new one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener viewAndroidViewViewOnClickListenerListenerToButtonBtnCloseAndroidViewViewOnClickListenerListener = null;
        int maxKeeps = mMaxKeeps;
        int remain = mRemain;
        int value = mValue;
        java.lang.Boolean isPickDialog = mIsPickDialog;
        int buttonBuyVIEWGONEViewVISIBLE = 0;
        int unit = mUnit;
        int viewVISIBLEViewGONE = 0;

        // 0x50 is isPickDialog (0x10) or invalidate-all (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (Boolean.TRUE.equals(isPickDialog)) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;

                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;

                }
            }


            // With a null flag both locals stay 0, which is View.VISIBLE, so both buttons show;
            // TRUE shows btnPick and hides btnBuy, and FALSE does the reverse.
            if (isPickDialog != null) {
                // read isPickDialog ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = (isPickDialog) ? (View.VISIBLE) : (View.GONE);

                // read isPickDialog ? View.GONE : View.VISIBLE
                buttonBuyVIEWGONEViewVISIBLE = (isPickDialog) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // 0x41 is listener or invalidate-all; a null listener leaves the local null, so the three
        // click handlers are cleared below.
        if ((dirtyFlags & 0x41L) != 0) {

            if (listener != null) {
                // read listener::setOnClickListener
                viewAndroidViewViewOnClickListenerListenerToButtonBtnCloseAndroidViewViewOnClickListenerListener = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(listener));
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {

            // The three buttons share one wrapper, so the listener tells them apart by the view it
            // receives.
            this.btnBuy.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnCloseAndroidViewViewOnClickListenerListener);
            this.btnClose.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnCloseAndroidViewViewOnClickListenerListener);
            this.btnPick.setOnClickListener(viewAndroidViewViewOnClickListenerListenerToButtonBtnCloseAndroidViewViewOnClickListenerListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnBuy.setVisibility(buttonBuyVIEWGONEViewVISIBLE);
            this.btnPick.setVisibility(viewVISIBLEViewGONE);
        }
        // 0x42 is maxKeeps or invalidate-all; npKeeps gets literal 1s in the first three positions
        // and maxKeeps last.
        if ((dirtyFlags & 0x42L) != 0) {

            CustomBindingAdapter.numberPicker(this.npKeeps, 1, 1, 1, maxKeeps);
        }
        // 0x6c = 0x40 | 0x20 | 0x08 | 0x04 (invalidate-all, unit, value, remain); setRemain alone
        // gives 0x04, which hits this mask but not 0x42, so only npValue is rebound.
        if ((dirtyFlags & 0x6cL) != 0) {

            // unit is passed twice, in the first and third positions, with value second and remain
            // last.
            CustomBindingAdapter.numberPicker(this.npValue, unit, value, unit, remain);
        }
    }

    public static DialogDuobaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDuobaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (DialogDuobaoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_duobao, root, attachToRoot,
                bindingComponent);
    }

    public static DialogDuobaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDuobaoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check.
        return bind(inflater.inflate(R.layout.dialog_duobao, null, false), bindingComponent);
    }

    public static DialogDuobaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDuobaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's tag string, or has none, throws here.
        if (!"layout/dialog_duobao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDuobaoBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, which clears the handlers; otherwise the same wrapper
            // comes back.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the delegate stored last, so one setValue updates the handler of all
            // three buttons.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): maxKeeps
        flag 2 (0x4L): remain
        flag 3 (0x8L): value
        flag 4 (0x10L): isPickDialog
        flag 5 (0x20L): unit
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
