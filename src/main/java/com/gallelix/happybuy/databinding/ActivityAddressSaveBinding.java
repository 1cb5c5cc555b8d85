/*
 * Binds the address-editing screen's views to an Address and a click listener. It copies the
 * address's name, mobile, address text and default flag into the widgets, and shows the detail
 * section only when the address id is above zero. Each setter sets its own dirty bit (0x1
 * listener, 0x2 item) and asks for a rebind. executeBindings later copies and clears those bits
 * under the object lock and updates only the views behind the bits that were set. Bit 0x4 means a
 * full refresh and passes both update masks. Instances come from the static inflate and bind
 * helpers, which check the root view's layout tag first.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.user.Address;

public class ActivityAddressSaveBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Their ids map to slots 7 to 9 of the
     * mapBindings array, so the three spinners can still be reached as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sp_province, 7);
        sViewsWithIds.put(R.id.sp_city, 8);
        sViewsWithIds.put(R.id.sp_area, 9);
    }
    // views
    public final android.widget.Switch btnEnable;
    public final android.widget.TextView btnRemove;
    public final android.widget.Spinner spArea;
    public final android.widget.Spinner spCity;
    public final android.widget.Spinner spProvince;
    public final ezy.widget.view.LabelEditText txtAddress;
    public final ezy.widget.view.LabelEditText txtName;
    public final ezy.widget.view.LabelEditText txtPhone;
    // variables
    private View.OnClickListener mListener;
    private Address mItem;
    
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.LinearLayout mDetailLayout;
    private OnClickListenerImpl mListenerImpl;
    /**
     * -1L sets every bit, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressSaveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree into a 10-slot array. Slots 0 to 6 come from tagged
        // views and slots 7 to 9 from sViewsWithIds, which is why each cast below reads a fixed
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnEnable = (android.widget.Switch) bindings[4];
        // Clearing the tag removes the marker mapBindings used to find this view. The spinners
        // were found by id instead, so their tags are left alone.
        this.btnEnable.setTag(null);
        this.btnRemove = (android.widget.TextView) bindings[6];
        this.btnRemove.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDetailLayout = (android.widget.LinearLayout) bindings[5];
        this.mDetailLayout.setTag(null);
        this.spArea = (android.widget.Spinner) bindings[9];
        this.spCity = (android.widget.Spinner) bindings[8];
        this.spProvince = (android.widget.Spinner) bindings[7];
        this.txtAddress = (ezy.widget.view.LabelEditText) bindings[3];
        this.txtAddress.setTag(null);
        this.txtName = (ezy.widget.view.LabelEditText) bindings[1];
        this.txtName.setTag(null);
        this.txtPhone = (ezy.widget.view.LabelEditText) bindings[2];
        this.txtPhone.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are assigned, not ORed, so any pending per-variable bits are replaced by 0x4.
     * Nothing is lost, because 0x4 passes both the 0x5 and 0x6 masks.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id and returns false for unknown ids without changing anything. A
     * value of the wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 40 :
                setListener((View.OnClickListener) variable);
                break;
            case 36 :
                setItem((Address) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    
    /**
     * The field is written first, then the bit is set under the lock, then the property change is
     * announced and a rebind is requested.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setItem(Address Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Address getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for a later pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemId = 0;
        java.lang.String AddressItemAddress = null;
        int ItemVisibility = 0;
        boolean AddressItemIsDefault = false;
        java.lang.String AddressItemMobile = null;
        com.gallelix.happybuy.retrofit.user.Address Item = mItem;
        android.view.View.OnClickListener androidDatabindingAnyListenerListener = null;
        android.view.View.OnClickListener Listener = mListener;
        OnClickListenerImpl AndroidDatabindingAnyListenerListenerJavaLangObjectListenerImpl = null;
        java.lang.String AddressItemName = null;
        boolean AddressIdJavaLangObjectZeroBoolean = false;


        // 0x5 is the listener bit (0x1) or the full-refresh bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (Listener != null) {
                        // read Listener::onClick
                        AndroidDatabindingAnyListenerListenerJavaLangObjectListenerImpl = ((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(Listener);
                }
                // A null listener leaves btnRemove with no click handler.
                androidDatabindingAnyListenerListener = Listener == null ? null : AndroidDatabindingAnyListenerListenerJavaLangObjectListenerImpl;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Item all locals keep their defaults: null texts, an unchecked switch
                // and id 0, which hides the details.
                if (Item != null) {
                    // read Item.address
                    AddressItemAddress = Item.address;
                    // read Item.isDefault
                    AddressItemIsDefault = Item.isDefault;
                    // read Item.mobile
                    AddressItemMobile = Item.mobile;
                    // read Item.name
                    AddressItemName = Item.name;
                    // read Item.id
                    ItemId = Item.id;
                }


                // read Item.id > 0
                AddressIdJavaLangObjectZeroBoolean = (ItemId) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(AddressIdJavaLangObjectZeroBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Item.id > 0 ? View.VISIBLE : View.GONE
                ItemVisibility = ((AddressIdJavaLangObjectZeroBoolean) ? (0) : (8));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.btnRemove.setOnClickListener(androidDatabindingAnyListenerListener);
        }
        // 0x6 is the item bit (0x2) or the full-refresh bit (0x4), so a new listener alone never
        // touches these views.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnEnable, AddressItemIsDefault);
            this.mDetailLayout.setVisibility(ItemVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, AddressItemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, AddressItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, AddressItemMobile);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only for a non-null target, so a caller gets null rather than a wrapper
         * around null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Each click is forwarded to the listener most recently given to setValue.
            this.value.onClick(arg0); 
        }
    }
    public static ActivityAddressSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressSaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddressSaveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_address_save, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressSaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressSaveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_address_save, null, false), bindingComponent);
    }
    public static ActivityAddressSaveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressSaveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not this layout's tag, for example a view inflated from
        // another layout, by throwing a RuntimeException.
        if (!"layout/activity_address_save_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressSaveBinding(bindingComponent, view);
    }
}
