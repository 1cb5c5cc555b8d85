/*
 * Keeps the top-up tab's location, price and limit labels and its share button in step with five
 * values held here. Each setter stores its value, sets its own dirty bit under the lock, notifies
 * property observers and requests a rebind. executeBindings then copies and clears the bits,
 * builds the price and limit texts, and updates only the views whose own bit or the full-rebind
 * bit is set. The share button's click listener goes through the reusable OnClickListenerImpl
 * wrapper.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;

/**
 * Binds the mobile top-up tab. Dirty bits: 0x1 listener, 0x2 price, 0x4 limit, 0x8 btnShareText,
 * 0x10 location, 0x20 a full rebind. The phone field, the face-value grid and the submit button
 * are found by id and driven by the fragment.
 */
public class FragmentCardMobileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id fill slots 5 to 7. They carry no bindings, so the constructor leaves
     * their tags as they are.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_phone, 5);
        sViewsWithIds.put(R.id.cards, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    public final android.widget.TextView btnShare;
    public final android.widget.Button btnSubmit;
    public final android.support.v7.widget.RecyclerView cards;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.EditText txtPhone;
    // variables
    private android.view.View.OnClickListener mListener;
    /**
     * Price and limit start at 0, which the derived texts treat as nothing to show, so both labels
     * are blank after the first pass.
     */
    private float mPrice;
    private int mLimit;
    private java.lang.String mBtnShareText;
    private java.lang.String mLocation;
    // listeners
    private FragmentCardMobileBinding.OnClickListenerImpl mListenerImpl;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x20.
     */
    private long mDirtyFlags = -1;

    public FragmentCardMobileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the location, 2 the price, 3 the limit, 4 the share button; 5 to 7
        // are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnShare = (android.widget.TextView) bindings[4];
        // The share button is bound by tag in slot 4, so its tag is cleared like those of the
        // other bound text views.
        this.btnShare.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[7];
        this.cards = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPhone = (android.widget.EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass because every mask in executeBindings
                // includes it: 0x21, 0x22, 0x24, 0x28 and 0x30.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock so bits set by a setter on another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // A null Float or Integer fails while unboxing.
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            // Ids 51, 39, 5 and 41 match the ids that the price, limit, share-text and location
            // setters announce.
            case 51 :
                // A value of the wrong type fails the cast; for example, an Integer passed for the
                // Float price throws ClassCastException.
                setPrice((java.lang.Float) variable);
                break;
            case 39 :
                setLimit((java.lang.Integer) variable);
                break;
            case 5 :
                setBtnShareText((java.lang.String) variable);
                break;
            case 41 :
                setLocation((java.lang.String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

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

    public void setPrice(float Price) {
        // Any float is stored; a zero or negative price turns into a null label text on the next
        // pass.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public float getPrice() {
        return mPrice;
    }

    public void setLimit(int Limit) {
        // Any int is stored; a limit of 0 or below blanks the limit label on the next pass.
        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public int getLimit() {
        return mLimit;
    }

    public void setBtnShareText(java.lang.String BtnShareText) {
        // Null is accepted and blanks the share button's text on the next pass.
        this.mBtnShareText = BtnShareText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public java.lang.String getBtnShareText() {
        return mBtnShareText;
    }

    public void setLocation(java.lang.String Location) {
        // Null is accepted and blanks the location label on the next pass.
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public java.lang.String getLocation() {
        return mLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the derived texts and the view updates below
        // use the same values.
        android.view.View.OnClickListener Listener = mListener;
        FragmentCardMobileBinding.OnClickListenerImpl ListenerOnClick = null;
        float price = mPrice;
        java.lang.String priceText = null;
        int limit = mLimit;
        java.lang.String limitText = null;
        java.lang.String btnShareText = mBtnShareText;
        java.lang.String location = mLocation;

        // The listener bit or a full rebind re-wraps the listener; the one wrapper object is
        // reused across passes.
        if ((dirtyFlags & 0x21L) != 0) {
                if (Listener != null) {
                    // read listener::onClick
                    ListenerOnClick = ((mListenerImpl == null) ? (mListenerImpl = new FragmentCardMobileBinding.OnClickListenerImpl()) : mListenerImpl).setValue(Listener);
                }
        }
        // Example: setPrice(25.5f) sets 0x2, and 0x2 & 0x22 is nonzero, so the text becomes
        // 售价：25.5元. A whole price such as 30f prints as 30.0 because the float is concatenated
        // directly.
        if ((dirtyFlags & 0x22L) != 0) {
                // price > 0 ? "售价：" + price + "元" : null (nothing shown before a card is picked)
                priceText = ((price > 0) ? (("售价：") + (price) + ("元")) : (null));
        }
        // Example: setLimit(3) gives 每月限充3次, while setLimit(0) or a negative limit gives null and
        // blanks the label.
        if ((dirtyFlags & 0x24L) != 0) {
                // limit > 0 ? "每月限充" + limit + "次" : null
                limitText = ((limit > 0) ? (("每月限充") + (limit) + ("次")) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // A null ListenerOnClick here, when no listener is set, removes the share button's
            // click listener.
            this.btnShare.setOnClickListener(ListenerOnClick);
        }
        // Only this bit or a full rebind rewrites the share text, so a price or limit change
        // leaves the button untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, btnShareText);
        }
        // The location goes into the unexposed label in slot 1, only when the location changed or
        // on a full pass.
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, location);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Written under the same 0x22 mask that built priceText, so the text is always derived
            // in the pass that writes it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Likewise, limitText is computed and written under the same 0x24 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, limitText);
        }
    }

    public static FragmentCardMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCardMobileBinding>inflate(inflater, com.gallelix.happybuy.R.layout.fragment_card_mobile, root, attachToRoot, bindingComponent);
    }
    public static FragmentCardMobileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardMobileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.fragment_card_mobile, null, false), bindingComponent);
    }
    public static FragmentCardMobileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCardMobileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_card_mobile_0".equals(view.getTag())) {
            // Rejects a root whose tag is null or belongs to another layout, before any slot is
            // cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardMobileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): price
        flag 2 (0x4L): limit
        flag 3 (0x8L): btnShareText
        flag 4 (0x10L): location
        flag 5 (0x20L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            // executeBindings only passes a non-null listener here, so it receives this wrapper
            // back.
            this.value = value;
            // A null target yields null, which clears the click listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the share button's click with the clicked view unchanged.
            this.value.onClick(arg0);
        }
    }
}
