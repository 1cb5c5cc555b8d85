/*
 * Fills a prize-win detail screen from a record, a chosen address, one click listener and three
 * flags. The constructor pulls 55 views out of the inflated layout, and the six setters store
 * values and schedule a rebind. executeBindings then writes derived text, visibility and step
 * states onto the views. Each setter ORs its own bit into mDirtyFlags under the object lock;
 * executeBindings takes and clears both flag words and runs only the blocks whose masks match. The
 * record's status and method drive most visibility, so a new item reworks nearly the whole screen,
 * while each other variable touches only its own views.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gallelix.happybuy.R;

public class ActivityWinningDetailBinding extends ViewDataBinding {

    /**
     * No included sub-layouts; mapBindings receives this null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding tag.
     * The one entry puts txt_phone in slot 54, which the constructor reads into txtPhone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_phone, 54);
    }
    // views
    public final android.widget.TextView btnAddressAdd;
    /**
     * The public button fields all end up sharing the single listener wrapped at bind time, so one
     * OnClickListener must tell the buttons apart, for example by view id.
     */
    public final android.widget.TextView btnAddressElse;
    public final android.widget.TextView btnAddressUse;
    public final android.widget.TextView btnGotoShare;
    public final android.widget.TextView btnReceive;
    public final android.widget.TextView btnRecharge;
    public final android.widget.TextView btnWantCard;
    public final android.widget.TextView btnWantCoin;
    public final android.widget.TextView btnWantIncome;
    public final android.widget.TextView btnWantRecharge;
    public final android.widget.TextView btnWantResale;
    public final android.widget.ImageView imgIcon;
    /**
     * Private fields are named after their slot in the bindings array. Only executeBindings uses
     * them, to set text, visibility or step state.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.RelativeLayout mboundView17;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final com.gallelix.happybuy.ui.widget.StepItemView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.LinearLayout mboundView27;
    private final com.gallelix.happybuy.ui.widget.StepItemView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView30;
    private final com.gallelix.happybuy.ui.widget.StepItemView mboundView32;
    private final android.widget.TextView mboundView33;
    private final android.widget.TextView mboundView34;
    private final android.widget.LinearLayout mboundView36;
    private final android.widget.TextView mboundView37;
    private final android.widget.TextView mboundView38;
    private final android.widget.TextView mboundView39;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView40;
    private final android.widget.LinearLayout mboundView43;
    private final android.widget.TextView mboundView44;
    private final android.widget.TextView mboundView45;
    private final android.widget.LinearLayout mboundView46;
    private final com.gallelix.happybuy.ui.widget.StepItemView mboundView5;
    private final android.widget.TextView mboundView50;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView txtAddress;
    public final android.widget.TextView txtCardCode;
    public final android.widget.TextView txtCardNumber;
    public final android.widget.TextView txtContent;
    public final android.widget.TextView txtMobile;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtPeriod;
    /**
     * The only EditText, and executeBindings never writes to it, so its content belongs to whoever
     * uses the binding.
     */
    public final android.widget.EditText txtPhone;
    public final android.widget.TextView txtQrshAddress;
    public final android.widget.TextView txtQrshAddressName;
    public final android.widget.TextView txtStatusQrshdz;
    // variables
    private com.gallelix.happybuy.retrofit.user.WinningDetail mItem;
    /**
     * Unlike the address inside the item, this address feeds only the confirm-address panel
     * (mboundView19, txtQrshAddress, txtQrshAddressName), under mask 0x42.
     */
    private com.gallelix.happybuy.retrofit.user.Address mAddress;
    /**
     * One listener serves all eleven buttons; it is wrapped in mAndroidViewViewOnCl before being
     * attached.
     */
    private android.view.View.OnClickListener mListener;
    /**
     * mNeedReceive alone gates mboundView27, and mNeedConfirm alone gates mboundView4. mHasAddress
     * only matters when the item's method is 1 and its status is 0.
     */
    private boolean mNeedReceive;
    private boolean mHasAddress;
    private boolean mNeedConfirm;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Passes zero observable fields to the superclass, matching onFieldChange returning false.
     * mapBindings walks root and fills a 55-slot array from view tags plus sViewsWithIds; each
     * slot is then cast to its view type.
     */
    public ActivityWinningDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.btnAddressAdd = (android.widget.TextView) bindings[16];
        // Clears the tag mapBindings used to locate the view. Every tagged view below repeats this
        // step.
        this.btnAddressAdd.setTag(null);
        this.btnAddressElse = (android.widget.TextView) bindings[22];
        this.btnAddressElse.setTag(null);
        this.btnAddressUse = (android.widget.TextView) bindings[21];
        this.btnAddressUse.setTag(null);
        this.btnGotoShare = (android.widget.TextView) bindings[35];
        this.btnGotoShare.setTag(null);
        this.btnReceive = (android.widget.TextView) bindings[31];
        this.btnReceive.setTag(null);
        this.btnRecharge = (android.widget.TextView) bindings[14];
        this.btnRecharge.setTag(null);
        this.btnWantCard = (android.widget.TextView) bindings[11];
        this.btnWantCard.setTag(null);
        this.btnWantCoin = (android.widget.TextView) bindings[8];
        this.btnWantCoin.setTag(null);
        this.btnWantIncome = (android.widget.TextView) bindings[12];
        this.btnWantIncome.setTag(null);
        this.btnWantRecharge = (android.widget.TextView) bindings[9];
        this.btnWantRecharge.setTag(null);
        this.btnWantResale = (android.widget.TextView) bindings[10];
        this.btnWantResale.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[51];
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (com.gallelix.happybuy.ui.widget.StepItemView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.gallelix.happybuy.ui.widget.StepItemView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (com.gallelix.happybuy.ui.widget.StepItemView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView5 = (com.gallelix.happybuy.ui.widget.StepItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtAddress = (android.widget.TextView) bindings[49];
        this.txtAddress.setTag(null);
        this.txtCardCode = (android.widget.TextView) bindings[42];
        this.txtCardCode.setTag(null);
        this.txtCardNumber = (android.widget.TextView) bindings[41];
        this.txtCardNumber.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[52];
        this.txtContent.setTag(null);
        this.txtMobile = (android.widget.TextView) bindings[48];
        this.txtMobile.setTag(null);
        this.txtName = (android.widget.TextView) bindings[47];
        this.txtName.setTag(null);
        this.txtPeriod = (android.widget.TextView) bindings[53];
        this.txtPeriod.setTag(null);
        // No setTag(null) here, because this view was found through sViewsWithIds by id rather
        // than by a binding tag.
        this.txtPhone = (android.widget.EditText) bindings[54];
        this.txtQrshAddress = (android.widget.TextView) bindings[20];
        this.txtQrshAddress.setTag(null);
        this.txtQrshAddressName = (android.widget.TextView) bindings[18];
        this.txtQrshAddressName.setTag(null);
        this.txtStatusQrshdz = (android.widget.TextView) bindings[6];
        this.txtStatusQrshdz.setTag(null);
        // Links the root view to this binding before the first pass is requested.
        setRootTag(root);
        // Overwrites the all-ones initial flags with just the full-rebind bit, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40l;
                mDirtyFlags_1 = 0x0l;
        }
        // Only schedules executeBindings; nothing is written to views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the setters use, so a flag set concurrently is
        // either seen here or after.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.user.WinningDetail) variable);
                break;
            case 1 :
                setAddress((com.gallelix.happybuy.retrofit.user.Address) variable);
                break;
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 47 :
                setNeedReceive((boolean) variable);
                break;
            case 16 :
                setHasAddress((boolean) variable);
                break;
            case 46 :
                setNeedConfirm((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken; only the flag update is synchronized. The id
     * given to notifyPropertyChanged is the same id setVariable dispatches on. The other five
     * setters follow the same pattern with their own bit and id.
     */
    public void setItem(com.gallelix.happybuy.retrofit.user.WinningDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(36);
        // Calling requestRebind many times before the pass runs still needs only one
        // executeBindings, because the bits accumulate.
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.WinningDetail getItem() {
        return mItem;
    }
    public void setAddress(com.gallelix.happybuy.retrofit.user.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.user.Address getAddress() {
        return mAddress;
    }
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setNeedReceive(boolean NeedReceive) {
        this.mNeedReceive = NeedReceive;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public boolean getNeedReceive() {
        return mNeedReceive;
    }
    public void setHasAddress(boolean HasAddress) {
        this.mHasAddress = HasAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public boolean getHasAddress() {
        return mHasAddress;
    }
    public void setNeedConfirm(boolean NeedConfirm) {
        this.mNeedConfirm = NeedConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public boolean getNeedConfirm() {
        return mNeedConfirm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes a snapshot and clears both words at once. A setter called while views are being
        // written then marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Locals start at false, 0 or null. A block that does not run leaves them so, but every
        // view they feed is written only under that same block's mask.
        boolean noAddress = false;
        int itemHave = 0;
        boolean statusGe3 = false;
        boolean statusGe1 = false;
        boolean statusGe2 = false;
        int itemStatus = 0;
        java.lang.String itemWinDatetime = null;
        java.lang.String itemReceiveDatetime = null;
        java.lang.String goodsName = null;
        java.lang.String itemAddressMobile = null;
        // The variables are read once into locals, so one pass uses a single consistent set of
        // values even if a setter runs meanwhile.
        com.gallelix.happybuy.retrofit.user.WinningDetail item = mItem;
        android.view.View.OnClickListener listenerOnClick = null;
        boolean hasCardInfo = false;
        java.lang.String addressName = null;
        com.gallelix.happybuy.retrofit.user.Address address = mAddress;
        java.lang.String itemAddressAddress = null;
        boolean hasItemAddress = false;
        java.lang.String shipInfoText = null;
        com.gallelix.happybuy.retrofit.raffle.Goods itemGoods = null;
        int itemAddressVisibility = 0;
        int confirm3Visibility = 0;
        boolean method1AndStatusGt0 = false;
        java.lang.String methodTextLabel = null;
        int statusGt1Visibility = 0;
        java.lang.String itemPhone = null;
        java.lang.String statusDescText = null;
        int statusEq1Visibility = 0;
        int statusGe3AndMethod1Visibility = 0;
        java.lang.String itemTypeName = null;
        boolean itemAllow2 = false;
        int cardInfoVisibility = 0;
        java.lang.String gainTypeNameText = null;
        int confirm5Visibility = 0;
        int statusGt0Visibility = 0;
        boolean itemShare = false;
        java.lang.String cardCodeText = null;
        java.lang.String addressHtml = null;
        com.gallelix.happybuy.retrofit.user.CardInfo itemCardInfo = null;
        int noAddressVisibility = 0;
        boolean method1AndStatusGt1 = false;
        java.lang.String goodsPic = null;
        java.lang.String itemMethodText = null;
        int statusEq2Visibility = 0;
        java.lang.String shipInfoCode = null;
        java.lang.String cardNumberText = null;
        int itemMethod = 0;
        android.view.View.OnClickListener listener = mListener;
        boolean statusEq3AndMethod1 = false;
        java.lang.String shipInfoCompany = null;
        boolean itemConfirm5 = false;
        boolean itemConfirm6 = false;
        boolean itemConfirm3 = false;
        boolean itemConfirm4 = false;
        int itemLuckyCode = 0;
        java.lang.String typeNameStatusText = null;
        int confirm4Visibility = 0;
        int needReceiveVisibility = 0;
        boolean statusGt2 = false;
        boolean statusGt0 = false;
        boolean statusGt1 = false;
        int shipInfoVisibility = 0;
        boolean methodEq5 = false;
        boolean methodEq2 = false;
        com.gallelix.happybuy.retrofit.user.Address itemAddress = null;
        boolean methodEq1 = false;
        int confirm6Visibility = 0;
        int itemPeriod = 0;
        boolean needReceive = mNeedReceive;
        java.lang.String itemStatusDesc = null;
        java.lang.String winningDetailText = null;
        int itemNeed = 0;
        boolean hasAddress = mHasAddress;
        int method2AndStatusGt0Visibility = 0;
        java.lang.String phoneText = null;
        java.lang.String confirmTitleText = null;
        int needConfirmVisibility = 0;
        boolean method1AndStatus0 = false;
        java.lang.String addressMobile = null;
        com.gallelix.happybuy.retrofit.user.ShipInfo itemShipInfo = null;
        java.lang.String itemAddressName = null;
        java.lang.String fullAddressText = null;
        int shareButtonVisibility = 0;
        int method2AndStatus0Visibility = 0;
        java.lang.String cardInfoCode = null;
        int statusGt2Visibility = 0;
        boolean notShared = false;
        java.lang.String itemShipDatetime = null;
        boolean hasShipInfo = false;
        java.lang.String itemAddressDatetime = null;
        boolean statusEq3 = false;
        boolean statusEq0 = false;
        int hasAddressVisibility = 0;
        java.lang.String cardInfoNumber = null;
        int allow2AndStatus0Visibility = 0;
        boolean method5AndStatusGt0 = false;
        java.lang.String itemAddressPca = null;
        boolean needConfirm = mNeedConfirm;

        // Mask 0x51 covers item, hasAddress and full rebind. The no-address and has-address panels
        // depend on both the item's method and status and on hasAddress, so this outer block must
        // run for a hasAddress-only change too.
        if ((dirtyFlags & 0x51l) != 0) {
            // Item-driven values. With a null item every field keeps its default: status 0, method
            // 0, all confirm and allow results false, strings null.
            if ((dirtyFlags & 0x41l) != 0) {
                if (item != null) {
                    // read item.have
                    itemHave = item.have;
                    // read item.status
                    itemStatus = item.status;
                    // read item.winDatetime
                    itemWinDatetime = item.winDatetime;
                    // read item.receiveDatetime
                    itemReceiveDatetime = item.receiveDatetime;
                    // read item.goods
                    itemGoods = item.goods;
                    // read item.phone
                    itemPhone = item.phone;
                    // read item.typeName
                    itemTypeName = item.typeName;
                    // read item.allow(2)
                    itemAllow2 = item.allow(2);
                    // read item.share
                    itemShare = item.share;
                    // read item.cardInfo
                    itemCardInfo = item.cardInfo;
                    // read item.methodText
                    itemMethodText = item.methodText;
                    // read item.confirm(5)
                    itemConfirm5 = item.confirm(5);
                    // read item.confirm(6)
                    itemConfirm6 = item.confirm(6);
                    // read item.confirm(3)
                    itemConfirm3 = item.confirm(3);
                    // read item.confirm(4)
                    itemConfirm4 = item.confirm(4);
                    // read item.luckyCode
                    itemLuckyCode = item.luckyCode;
                    // read item.address
                    itemAddress = item.address;
                    // read item.period
                    itemPeriod = item.period;
                    // read item.statusDesc
                    itemStatusDesc = item.statusDesc;
                    // read item.need
                    itemNeed = item.need;
                    // read item.shipInfo
                    itemShipInfo = item.shipInfo;
                    // read item.shipDatetime
                    itemShipDatetime = item.shipDatetime;
                    // read item.addressDatetime
                    itemAddressDatetime = item.addressDatetime;
                }
                // These bits exist only in the local copy. Each pair records which side of a
                // condition holds, and guards such as the one at 731 test them later.
                if ((dirtyFlags & 0x41l) != 0) {
                    if(itemAllow2){
                            dirtyFlags |= 0x400l;
                    }
                    else{
                            dirtyFlags |= 0x200l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(itemConfirm5){
                            dirtyFlags |= 0x10000000l;
                    }
                    else{
                            dirtyFlags |= 0x8000000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(itemConfirm6){
                            dirtyFlags |= 0x10000000000000l;
                    }
                    else{
                            dirtyFlags |= 0x8000000000000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(itemConfirm3){
                            dirtyFlags |= 0x1000l;
                    }
                    else{
                            dirtyFlags |= 0x800l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(itemConfirm4){
                            dirtyFlags |= 0x400000000000l;
                    }
                    else{
                            dirtyFlags |= 0x200000000000l;
                    }
                }
                // Each comparison backs a stage threshold. Example: status 2 gives statusGe1,
                // statusGt1, statusGe2 and statusEq2 true, and statusGe3, statusGt2 and statusEq3
                // false; btnReceive then shows and mboundView30 stays gone.
                statusGe3 = (itemStatus) >= (3);
                statusGe1 = (itemStatus) >= (1);
                statusGe2 = (itemStatus) >= (2);
                statusGt2 = (itemStatus) > (2);
                statusGt0 = (itemStatus) > (0);
                statusGt1 = (itemStatus) > (1);
                boolean statusEq2 = (itemStatus) == (2);
                statusEq3 = (itemStatus) == (3);
                boolean statusEq1 = (itemStatus) == (1);
                // Plain string concatenation, so a null field gives the label followed by the text
                // null. With a null item, phoneText is the label plus null.
                phoneText = ("手机号码：") + (itemPhone);
                gainTypeNameText = ("获得") + (itemTypeName);
                typeNameStatusText = (itemTypeName) + ("状态");
                methodTextLabel = ("领取方式：") + (itemMethodText);
                confirm5Visibility = (itemConfirm5) ? (View.VISIBLE) : (View.GONE);
                confirm6Visibility = (itemConfirm6) ? (View.VISIBLE) : (View.GONE);
                confirm3Visibility = (itemConfirm3) ? (View.VISIBLE) : (View.GONE);
                confirm4Visibility = (itemConfirm4) ? (View.VISIBLE) : (View.GONE);
                statusDescText = ("领取状态：") + (itemStatusDesc);
                // Argument order (need, period, luckyCode, have, winDatetime) must match the
                // placeholders in the winning_detail resource string. The result is later rendered
                // as HTML into txtPeriod.
                winningDetailText = this.txtPeriod.getResources().getString(R.string.winning_detail, itemNeed, itemPeriod, itemLuckyCode, itemHave, itemWinDatetime);
                if ((dirtyFlags & 0x41l) != 0) {
                    if(statusGe3){
                            dirtyFlags |= 0x400000000l;
                    }
                    else{
                            dirtyFlags |= 0x200000000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(statusGt2){
                            dirtyFlags_1 |= 0x40l;
                    }
                    else{
                            dirtyFlags_1 |= 0x20l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(statusGt0){
                            dirtyFlags |= 0x40000000l;
                    }
                    else{
                            dirtyFlags |= 0x20000000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(statusGt1){
                            dirtyFlags |= 0x10000l;
                    }
                    else{
                            dirtyFlags |= 0x8000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(statusEq2){
                            dirtyFlags |= 0x10000000000l;
                    }
                    else{
                            dirtyFlags |= 0x8000000000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(statusEq3){
                            dirtyFlags |= 0x40000000000l;
                    }
                    else{
                            dirtyFlags |= 0x20000000000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(statusEq1){
                            dirtyFlags |= 0x40000l;
                    }
                    else{
                            dirtyFlags |= 0x20000l;
                    }
                }
                // A null goods leaves name and pic null; those reach setText and loadImage
                // unchanged.
                if (itemGoods != null) {
                    // read item.goods.name
                    goodsName = itemGoods.name;
                    // read item.goods.pic
                    goodsPic = itemGoods.pic;
                }
                // Card code and number are shown only when the method is 5, the status is above 0
                // and cardInfo is non-null.
                if (itemCardInfo != null) {
                    // read item.cardInfo.code
                    cardInfoCode = itemCardInfo.code;
                    // read item.cardInfo.number
                    cardInfoNumber = itemCardInfo.number;
                }
                // pca() is called only on a non-null address.
                if (itemAddress != null) {
                    // read item.address.mobile
                    itemAddressMobile = itemAddress.mobile;
                    // read item.address.address
                    itemAddressAddress = itemAddress.address;
                    // read item.address.name
                    itemAddressName = itemAddress.name;
                    // read item.address.pca()
                    itemAddressPca = itemAddress.pca();
                }
                if (itemShipInfo != null) {
                    // read item.shipInfo.code
                    shipInfoCode = itemShipInfo.code;
                    // read item.shipInfo.company
                    shipInfoCompany = itemShipInfo.company;
                }
                statusGt2Visibility = (statusGt2) ? (View.VISIBLE) : (View.GONE);
                statusGt0Visibility = (statusGt0) ? (View.VISIBLE) : (View.GONE);
                statusGt1Visibility = (statusGt1) ? (View.VISIBLE) : (View.GONE);
                statusEq2Visibility = (statusEq2) ? (View.VISIBLE) : (View.GONE);
                statusEq1Visibility = (statusEq1) ? (View.VISIBLE) : (View.GONE);
                // read "卡密：" + cardInfoCode
                cardCodeText = ("卡密：") + (cardInfoCode);
                // read "卡号：" + cardInfoNumber
                cardNumberText = ("卡号：") + (cardInfoNumber);
                // With a null item address this yields the text null, a space, then null. That
                // string is only visible when itemAddressVisible holds, and that requires a
                // non-null address.
                java.lang.String itemAddressPcaWithSpace = (itemAddressPca) + (" ");
                // Company comes first and code second in the ship_info format. A null shipInfo
                // passes two nulls, but mboundView43 is then hidden unless shipInfo is present.
                shipInfoText = this.mboundView45.getResources().getString(R.string.ship_info, shipInfoCompany, shipInfoCode);
                fullAddressText = (itemAddressPcaWithSpace) + (itemAddressAddress);
            }
            // Read outside the item-only block, so a hasAddress-only pass (bit 0x10) still knows
            // the method for the address panels.
            if (item != null) {
                // read item.method
                itemMethod = item.method;
            }
            // methodEq5 and methodEq2 feed only item-driven views, so they are skipped when just
            // hasAddress changed.
            if ((dirtyFlags & 0x41l) != 0) {
                methodEq5 = (itemMethod) == (5);
                methodEq2 = (itemMethod) == (2);
                if ((dirtyFlags & 0x41l) != 0) {
                    if(methodEq5){
                            dirtyFlags_1 |= 0x10000l;
                    }
                    else{
                            dirtyFlags_1 |= 0x8000l;
                    }
                }
                if ((dirtyFlags & 0x41l) != 0) {
                    if(methodEq2){
                            dirtyFlags |= 0x1000000l;
                            dirtyFlags_1 |= 0x400l;
                    }
                    else{
                            dirtyFlags |= 0x800000l;
                            dirtyFlags_1 |= 0x200l;
                    }
                }
            }
            // methodEq1 is needed on both the item and hasAddress paths, hence the unguarded
            // evaluation.
            methodEq1 = (itemMethod) == (1);
            if ((dirtyFlags & 0x41l) != 0) {
                if(methodEq1){
                        dirtyFlags |= 0x4000l;
                        dirtyFlags |= 0x4000000000l;
                        dirtyFlags |= 0x1000000000000000l;
                }
                else{
                        dirtyFlags |= 0x2000l;
                        dirtyFlags |= 0x2000000000l;
                        dirtyFlags |= 0x800000000000000l;
                }
            }
            if ((dirtyFlags & 0x51l) != 0) {
                if(methodEq1){
                        // Bit 0x1 in the second word means method is 1. It triggers the status
                        // read at 731, which a hasAddress-only pass needs because the item block
                        // did not run.
                        dirtyFlags_1 |= 0x1l;
                }
                else{
                        dirtyFlags |= 0x8000000000000000l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                // The confirm title has two fixed texts, chosen only by whether the method equals
                // 1.
                confirmTitleText = (methodEq1) ? ("确认收货地址") : ("确认领取方式");
            }
        }
        // Address-only values. A null address leaves name, HTML and mobile null for the confirm
        // panel.
        if ((dirtyFlags & 0x42l) != 0) {



                if (address != null) {
                    // read address.name
                    addressName = address.name;
                    // read address.asHtml()
                    addressHtml = address.asHtml();
                    // read address.mobile
                    addressMobile = address.mobile;
                }
        }
        // Mask 0x44 covers listener and full rebind.
        if ((dirtyFlags & 0x44l) != 0) {

                    // read listener::onClick
                    if(listener != null){
                        // The wrapper is created once and reused; later passes only swap the
                        // listener it forwards to.
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null listener, so with no listener every
                        // button gets a null OnClickListener rather than a wrapper forwarding to
                        // null.
                        listenerOnClick = mAndroidViewViewOnCl.setValue(listener);
                    }
        }
        if ((dirtyFlags & 0x48l) != 0) {
            if ((dirtyFlags & 0x48l) != 0) {
                // The recorded branch bit is not tested again in this method; only
                // needReceiveVisibility is used.
                if(needReceive){
                        dirtyFlags |= 0x1000000000000l;
                }
                else{
                        dirtyFlags |= 0x800000000000l;
                }
            }
            needReceiveVisibility = (needReceive) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x60l) != 0) {
            if ((dirtyFlags & 0x60l) != 0) {
                if(needConfirm){
                        dirtyFlags |= 0x4000000000000000l;
                }
                else{
                        dirtyFlags |= 0x2000000000000000l;
                }
            }
            // needConfirm maps directly to VISIBLE or GONE on mboundView4.
            needConfirmVisibility = (needConfirm) ? (View.VISIBLE) : (View.GONE);
        }
        // statusEq0 is evaluated only when allow(2) is true, the method is 2 or the method is 1
        // (bits 0x400, 0x1000000, and 0x1 in the second word). Its only uses are ANDs with those
        // conditions, so leaving it false otherwise changes no result.
        if ((dirtyFlags & 0x1000400l) != 0 || (dirtyFlags_1 & 0x1l) != 0) {
                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                }
                // Example: method 1 with status 0 makes statusEq0 true, which lets the address
                // panels below show.
                statusEq0 = (itemStatus) == (0);
        }
        if ((dirtyFlags & 0x41l) != 0) {
            // Each pair joins a method with a status threshold. Example: method 1 with status 3
            // sets method1AndStatusGt0, statusGe3AndMethod1, method1AndStatusGt1 and
            // statusEq3AndMethod1.
            method1AndStatusGt0 = (methodEq1) && (statusGt0);
            boolean statusGe3AndMethod1 = (statusGe3) && (methodEq1);
            method1AndStatusGt1 = (methodEq1) && (statusGt1);
            statusEq3AndMethod1 = (statusEq3) && (methodEq1);
            boolean method2AndStatusGt0 = (methodEq2) && (statusGt0);
            method5AndStatusGt0 = (methodEq5) && (statusGt0);
            if ((dirtyFlags & 0x41l) != 0) {
                // The branch bits set here decide whether hasItemAddress, hasShipInfo, notShared
                // and hasCardInfo are computed at 831 to 843.
                if(method1AndStatusGt0){
                        dirtyFlags |= 0x100000000000l;
                }
                else{
                        dirtyFlags |= 0x80000000000l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(statusGe3AndMethod1){
                        dirtyFlags |= 0x100000l;
                }
                else{
                        dirtyFlags |= 0x80000l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(method1AndStatusGt1){
                        dirtyFlags_1 |= 0x100l;
                }
                else{
                        dirtyFlags_1 |= 0x80l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(statusEq3AndMethod1){
                        dirtyFlags |= 0x40000000000000l;
                }
                else{
                        dirtyFlags |= 0x20000000000000l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(method2AndStatusGt0){
                        dirtyFlags |= 0x400000000000000l;
                }
                else{
                        dirtyFlags |= 0x200000000000000l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(method5AndStatusGt0){
                        dirtyFlags |= 0x100000000l;
                }
                else{
                        dirtyFlags |= 0x80000000l;
                }
            }
            statusGe3AndMethod1Visibility = (statusGe3AndMethod1) ? (View.VISIBLE) : (View.GONE);
            method2AndStatusGt0Visibility = (method2AndStatusGt0) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x41l) != 0) {
            // Example: allow(2) true and status 0 show btnWantRecharge. Method 2 with status 0
            // shows mboundView13.
            boolean allow2AndStatus0 = (itemAllow2) && (statusEq0);
            boolean method2AndStatus0 = (methodEq2) && (statusEq0);
            if ((dirtyFlags & 0x41l) != 0) {
                if(allow2AndStatus0){
                        dirtyFlags_1 |= 0x4000l;
                }
                else{
                        dirtyFlags_1 |= 0x2000l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(method2AndStatus0){
                        dirtyFlags_1 |= 0x10l;
                }
                else{
                        dirtyFlags_1 |= 0x8l;
                }
            }
            allow2AndStatus0Visibility = (allow2AndStatus0) ? (View.VISIBLE) : (View.GONE);
            method2AndStatus0Visibility = (method2AndStatus0) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x51l) != 0) {
            // Also runs on hasAddress-only passes, using the method from 635 and the status from
            // 731.
            method1AndStatus0 = (methodEq1) && (statusEq0);
            if ((dirtyFlags & 0x51l) != 0) {
                if(method1AndStatus0){
                        // Bit 0x100000000000000 set here is what allows noAddress to be computed
                        // at 837.
                        dirtyFlags |= 0x4000000l;
                        dirtyFlags |= 0x100000000000000l;
                }
                else{
                        dirtyFlags |= 0x2000000l;
                        dirtyFlags |= 0x80000000000000l;
                }
            }
        }
        // Computed only when method is 5 and status is above 0. Otherwise hasCardInfo stays false,
        // the same result the AND at 869 would give.
        if ((dirtyFlags & 0x100000000l) != 0) {
            hasCardInfo = (itemCardInfo) != (null);
        }
        // Only when method is 1 and status is above 0. Otherwise false, matching the AND at 870.
        if ((dirtyFlags & 0x100000000000l) != 0) {
            hasItemAddress = (itemAddress) != (null);
        }
        // The second test requires method1AndStatus0. Otherwise noAddress stays false, which the
        // AND at 848 would give anyway.
        if ((dirtyFlags & 0x100000004000000l) != 0 && (dirtyFlags & 0x100000000000000l) != 0) {
            noAddress = !hasAddress;
        }
        // Only when status is 3 and method is 1, the one case where the share button can appear.
        if ((dirtyFlags & 0x40000000000000l) != 0) {
            notShared = !itemShare;
        }
        // Only when method is 1 and status is above 1, the case where the shipping block can
        // appear.
        if ((dirtyFlags_1 & 0x100l) != 0) {
            hasShipInfo = (itemShipInfo) != (null);
        }
        if ((dirtyFlags & 0x51l) != 0) {
            // The two results split on hasAddress, so at most one panel shows. Example: method 1,
            // status 0, hasAddress false hides mboundView17 and shows mboundView15; any other
            // method or status hides both.
            boolean method1Status0AndHasAddress = (method1AndStatus0) && (hasAddress);
            boolean method1Status0AndNoAddress = (method1AndStatus0) && (noAddress);
            if ((dirtyFlags & 0x51l) != 0) {
                if(method1Status0AndHasAddress){
                        dirtyFlags_1 |= 0x1000l;
                }
                else{
                        dirtyFlags_1 |= 0x800l;
                }
            }
            if ((dirtyFlags & 0x51l) != 0) {
                if(method1Status0AndNoAddress){
                        dirtyFlags |= 0x1000000000l;
                }
                else{
                        dirtyFlags |= 0x800000000l;
                }
            }
            hasAddressVisibility = (method1Status0AndHasAddress) ? (View.VISIBLE) : (View.GONE);
            noAddressVisibility = (method1Status0AndNoAddress) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x41l) != 0) {
            // Each visibility needs its status and method condition plus a non-null or unshared
            // part. Example: status 3, method 1 and share false show btnGotoShare; share true
            // hides it.
            boolean cardInfoVisible = (method5AndStatusGt0) && (hasCardInfo);
            boolean itemAddressVisible = (method1AndStatusGt0) && (hasItemAddress);
            boolean shareButtonVisible = (statusEq3AndMethod1) && (notShared);
            boolean shipInfoVisible = (method1AndStatusGt1) && (hasShipInfo);
            if ((dirtyFlags & 0x41l) != 0) {
                if(cardInfoVisible){
                        dirtyFlags |= 0x400000l;
                }
                else{
                        dirtyFlags |= 0x200000l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(itemAddressVisible){
                        dirtyFlags |= 0x100l;
                }
                else{
                        dirtyFlags |= 0x80l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(shareButtonVisible){
                        dirtyFlags_1 |= 0x4l;
                }
                else{
                        dirtyFlags_1 |= 0x2l;
                }
            }
            if ((dirtyFlags & 0x41l) != 0) {
                if(shipInfoVisible){
                        dirtyFlags |= 0x4000000000000l;
                }
                else{
                        dirtyFlags |= 0x2000000000000l;
                }
            }
            cardInfoVisibility = (cardInfoVisible) ? (View.VISIBLE) : (View.GONE);
            itemAddressVisibility = (itemAddressVisible) ? (View.VISIBLE) : (View.GONE);
            shareButtonVisibility = (shareButtonVisible) ? (View.VISIBLE) : (View.GONE);
            shipInfoVisibility = (shipInfoVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x41l) != 0) {

            // Item-driven writes happen all together under 0x41, so a new item refreshes every
            // dependent view in one pass.
            this.btnGotoShare.setVisibility(shareButtonVisibility);
            this.btnReceive.setVisibility(statusEq2Visibility);
            this.btnWantCard.setVisibility(confirm5Visibility);
            this.btnWantCoin.setVisibility(confirm6Visibility);
            this.btnWantIncome.setVisibility(confirm4Visibility);
            this.btnWantRecharge.setVisibility(allow2AndStatus0Visibility);
            this.btnWantResale.setVisibility(confirm3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeNameStatusText);
            this.mboundView13.setVisibility(method2AndStatus0Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gainTypeNameText);
            // step gets two flags per stage from rising status thresholds: at least 1 and above 1,
            // at least 2 and above 2, then at least 3 with the share flag. A label and its marker
            // receive the same pair.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.mboundView23, statusGe1, statusGt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, itemMethodText);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.mboundView24, statusGe1, statusGt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, itemShipDatetime);
            this.mboundView25.setVisibility(statusGt1Visibility);
            this.mboundView26.setVisibility(statusEq1Visibility);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.mboundView28, statusGe2, statusGt2);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.mboundView29, statusGe2, statusGt2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWinDatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, itemReceiveDatetime);
            this.mboundView30.setVisibility(statusGt2Visibility);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.mboundView32, statusGe3, itemShare);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.mboundView33, statusGe3, itemShare);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, itemStatusDesc);
            this.mboundView34.setVisibility(statusGe3AndMethod1Visibility);
            this.mboundView36.setVisibility(method2AndStatusGt0Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, methodTextLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, phoneText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, statusDescText);
            this.mboundView40.setVisibility(cardInfoVisibility);
            this.mboundView43.setVisibility(shipInfoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, shipInfoText);
            this.mboundView46.setVisibility(itemAddressVisibility);
            // The first stage and txtStatusQrshdz pass true as the first flag; only the second
            // flag depends on status.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.mboundView5, true, statusGe1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemAddressDatetime);
            this.mboundView7.setVisibility(statusGt0Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, fullAddressText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardCode, cardCodeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardNumber, cardNumberText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, goodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, itemAddressMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemAddressName);
            // Rendered through the html adapter rather than setText, so markup in the
            // winning_detail resource takes effect.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtPeriod, winningDetailText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusQrshdz, confirmTitleText);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.step(this.txtStatusQrshdz, true, statusGt0);
            // goodsPic may be null when goods is null; loadImage receives it unchanged.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, goodsPic);
        }
        if ((dirtyFlags & 0x48l) != 0) {

            // Depends only on needReceive; item changes do not touch mboundView27.
            this.mboundView27.setVisibility(needReceiveVisibility);
        }
        if ((dirtyFlags & 0x44l) != 0) {

            // The same wrapper, or null, goes to all eleven buttons, so they always share one
            // listener.
            this.btnAddressAdd.setOnClickListener(listenerOnClick);
            this.btnAddressElse.setOnClickListener(listenerOnClick);
            this.btnAddressUse.setOnClickListener(listenerOnClick);
            this.btnGotoShare.setOnClickListener(listenerOnClick);
            this.btnReceive.setOnClickListener(listenerOnClick);
            this.btnRecharge.setOnClickListener(listenerOnClick);
            this.btnWantCard.setOnClickListener(listenerOnClick);
            this.btnWantCoin.setOnClickListener(listenerOnClick);
            this.btnWantIncome.setOnClickListener(listenerOnClick);
            this.btnWantRecharge.setOnClickListener(listenerOnClick);
            this.btnWantResale.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x60l) != 0) {

            this.mboundView4.setVisibility(needConfirmVisibility);
        }
        if ((dirtyFlags & 0x40l) != 0) {

            // The label depends on no variable, so it is written only on a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, "商品信息");
        }
        if ((dirtyFlags & 0x51l) != 0) {

            // Runs on item or hasAddress changes, using the visibilities from 865 and 866.
            this.mboundView15.setVisibility(noAddressVisibility);
            this.mboundView17.setVisibility(hasAddressVisibility);
        }
        if ((dirtyFlags & 0x42l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, addressMobile);
            // Address HTML goes through the html adapter, while name and mobile use plain text.
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtQrshAddress, addressHtml);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtQrshAddressName, addressName);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static ActivityWinningDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWinningDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds the layout in one call.
        return android.databinding.DataBindingUtil.<ActivityWinningDetailBinding>inflate(inflater, R.layout.activity_winning_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityWinningDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWinningDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check applies.
        return bind(inflater.inflate(R.layout.activity_winning_detail, null, false), bindingComponent);
    }
    public static ActivityWinningDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWinningDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag. Any other view, including one with no tag,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_winning_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWinningDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener forwarded to. It is replaced on each pass where the listener changes.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value keeps a wrapper with no target off the buttons.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged; the target listener sees the real clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    // 0x1-0x20 mark the six variables, 0x40 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffl;
    /**
     * Both words start all ones, but the constructor's invalidateAll replaces them with 0x40 and
     * 0. The second word holds branch bits that do not fit in the first.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffl;
}
