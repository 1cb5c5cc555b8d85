/*
 * Binds a raffle detail header layout to a RaffleDetail item and a click listener. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings later reads and
 * clears the bits so only the affected views are updated. The listener reaches the three setting
 * buttons through one reused forwarding wrapper and is also passed to the included status-info
 * binding, which receives the item too. Full invalidation cascades into that included binding,
 * pending-state checks consult it, and each binding pass ends by flushing it. Instances come from
 * the static inflate or bind helpers, which check the root view's layout tag.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gallelix.happybuy.R;

public class HeaderRaffleDetailContentBinding extends ViewDataBinding {
    /**
     * Describes the single included layout: slot 10 of the 12-slot table holds the status-info
     * binding, which sits inside the view at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"layout_raffle_status_info"},
                new int[]{10},
                new int[]{com.gallelix.happybuy.R.layout.layout_raffle_status_info});
        // Views matched by id rather than by binding tag; the indicator lands in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallelix.happybuy.R.id.indicator, 11);
    }

    public final ezy.widget.view.BannerView banner;
    public final ezy.widget.view.SettingView btnHistory;
    public final ezy.widget.view.SettingView btnHtml;
    public final ezy.widget.view.SettingView btnShare;
    public final com.viewpagerindicator.LinePageIndicator indicator;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutContent;
    private final com.gallelix.happybuy.databinding.LayoutRaffleStatusInfoBinding statusInfo;
    private final android.widget.ImageView imgStatus;
    private final android.widget.TextView txtPeriod;
    private final android.widget.TextView txtStartTime;
    public final android.widget.TextView txtName;
    private com.gallelix.happybuy.retrofit.raffle.RaffleDetail mItem;
    private android.view.View.OnClickListener mListener;
    /**
     * Created lazily on the first non-null listener and then reused; executeBindings only swaps
     * the listener it forwards to.
     */
    private HeaderRaffleDetailContentBinding.OnClickListenerImpl mClickListenerImpl;
    /**
     * Pending-change bits: 0x1 listener, 0x2 item, 0x4 full refresh. The field starts at -1, and
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public HeaderRaffleDetailContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 12-entry array by slot index; every cast below depends on that
        // slot-to-view assignment.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.banner = (ezy.widget.view.BannerView) bindings[2];
        // Clearing the tag removes the layout marker from tagged views; the indicator in slot 11
        // is found by id and slot 10 holds a binding, so neither has its tag cleared.
        this.banner.setTag(null);
        this.btnHistory = (ezy.widget.view.SettingView) bindings[7];
        this.btnHistory.setTag(null);
        this.btnHtml = (ezy.widget.view.SettingView) bindings[6];
        this.btnHtml.setTag(null);
        this.btnShare = (ezy.widget.view.SettingView) bindings[8];
        this.btnShare.setTag(null);
        this.indicator = (com.viewpagerindicator.LinePageIndicator) bindings[11];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.statusInfo = (com.gallelix.happybuy.databinding.LayoutRaffleStatusInfoBinding) bindings[10];
        this.imgStatus = (android.widget.ImageView) bindings[3];
        this.imgStatus.setTag(null);
        this.txtPeriod = (android.widget.TextView) bindings[5];
        this.txtPeriod.setTag(null);
        this.txtStartTime = (android.widget.TextView) bindings[9];
        this.txtStartTime.setTag(null);
        this.txtName = (android.widget.TextView) bindings[4];
        this.txtName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds the placeholder banner plus whatever item and
        // listener have been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than OR-ing into them: 0x4 alone hits both the 0x5
            // and 0x6 masks in executeBindings, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        // Cascades so the included status view is rebuilt as well.
        statusInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header still counts as pending while the included binding has work, even if its own
        // bits are clear.
        if (statusInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout; a value of the wrong type for 36 or 40 fails the cast with ClassCastException.
        switch(variableId) {
            case 36 :
                setItem((com.gallelix.happybuy.retrofit.raffle.RaffleDetail) variable);
                break;
            case 40 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The field is written before the bit is set, so any pass that sees the bit reads the
            // new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setItem(com.gallelix.happybuy.retrofit.raffle.RaffleDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.gallelix.happybuy.retrofit.raffle.RaffleDetail getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setter that runs during this pass sets a fresh bit
        // and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemGoodsName = null;
        android.view.View.OnClickListener listener = mListener;
        int itemStatus = 0;
        int txtPeriodVisibleGoneJavaLangBooleanFalseJavaLangBooleanTrue = 0;
        java.lang.String itemGoodsDesc = null;
        java.lang.String txtPeriodAndroidStringRafflePeriodItemPeriod = null;
        com.gallelix.happybuy.retrofit.raffle.RaffleDetail item = mItem;
        java.lang.String txtStartTimeAndroidStringRaffleDetailStartTimeItemStartTime = null;
        java.util.List<java.lang.String> itemPhotos = null;
        int itemPeriod = 0;
        java.lang.String itemStartTime = null;
        boolean txtPeriodVisibleGoneBooleanValueOf1 = false;
        java.lang.String txtNameAndroidStringRaffleDetailNameItemGoodsNameItemGoodsDesc = null;
        android.view.View.OnClickListener ListenerJavaLangObjectNullListener = null;
        com.gallelix.happybuy.retrofit.raffle.Goods itemGoods = null;

        // 0x5 means the listener changed or a full refresh is due. Example: after setItem alone
        // the flags are 0x2, this block is skipped and the buttons keep their current listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    if (mClickListenerImpl == null) { mClickListenerImpl = new HeaderRaffleDetailContentBinding.OnClickListenerImpl(); }
                    // setValue returns null for a null listener, so the buttons below have their
                    // listener cleared instead of getting a wrapper that points at null.
                    ListenerJavaLangObjectNullListener = mClickListenerImpl.setValue(listener);
                }

        }
        // 0x6 means the item changed or a full refresh is due. With a null item every read keeps
        // its default (status 0, period 0, photos, goods and start time null), and because the
        // status is not 1 the period text is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                    // read item.photos
                    itemPhotos = item.photos;
                    // read item.period
                    itemPeriod = item.period;
                    // read item.goods
                    itemGoods = item.goods;
                    // read item.startTime
                    itemStartTime = item.startTime;
                }


                // read item.status == 1
                txtPeriodVisibleGoneBooleanValueOf1 = (itemStatus) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(txtPeriodVisibleGoneBooleanValueOf1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.status == 1 ? View.VISIBLE : View.GONE
            txtPeriodVisibleGoneJavaLangBooleanFalseJavaLangBooleanTrue = ((txtPeriodVisibleGoneBooleanValueOf1) ? (View.VISIBLE) : (View.GONE));
            // read item.goods != null ? item.goods.name : null
            itemGoodsName = (itemGoods != null) ? itemGoods.name : null;
            // read item.goods != null ? item.goods.desc : null
            itemGoodsDesc = (itemGoods != null) ? itemGoods.desc : null;
            // read txtPeriod.resources.getString(R.string.raffle_period, item.period)
            txtPeriodAndroidStringRafflePeriodItemPeriod = txtPeriod.getResources().getString(R.string.raffle_period, itemPeriod);
            // read txtStartTime.resources.getString(R.string.raffle_detail_start_time, item.startTime)
            txtStartTimeAndroidStringRaffleDetailStartTimeItemStartTime = txtStartTime.getResources().getString(R.string.raffle_detail_start_time, itemStartTime);
            // read txtName.resources.getString(R.string.raffle_detail_name, item.goods != null ? item.goods.name : null, item.goods != null ? item.goods.desc : null)
            txtNameAndroidStringRaffleDetailNameItemGoodsNameItemGoodsDesc = txtName.getResources().getString(R.string.raffle_detail_name, itemGoodsName, itemGoodsDesc);
        }

        // The status info gets the raw listener, while the three buttons get the wrapper, or null.
        if ((dirtyFlags & 0x5L) != 0) {

                this.btnHistory.setOnClickListener(ListenerJavaLangObjectNullListener);
                this.btnHtml.setOnClickListener(ListenerJavaLangObjectNullListener);
                this.btnShare.setOnClickListener(ListenerJavaLangObjectNullListener);
                this.statusInfo.setListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.gallelix.happybuy.common.binding.CustomBindingAdapter.banner(this.banner, itemPhotos);
                // Handing the item to the included binding only marks it dirty; its views update
                // at the executePendingBindings call at the end of this pass.
                this.statusInfo.setItem(item);
                com.gallelix.happybuy.common.binding.CustomBindingAdapter.raffleDetailStatus(this.imgStatus, itemStatus);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, txtPeriodAndroidStringRafflePeriodItemPeriod);
            // Visibility depends on status alone: status 1 shows the period, and any other value,
            // including 0 from a null item, sets GONE.
            this.txtPeriod.setVisibility(txtPeriodVisibleGoneJavaLangBooleanFalseJavaLangBooleanTrue);
                // Start time and name go through the html adapter instead of plain setText; both
                // strings are formatted from resources even when their arguments are null.
                com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtStartTime, txtStartTimeAndroidStringRaffleDetailStartTimeItemStartTime);
                com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtName, txtNameAndroidStringRaffleDetailNameItemGoodsNameItemGoodsDesc);
        }
        // Only a full refresh reaches this. It runs after the photo-list banner call above in the
        // same pass and passes the mipmap resource instead.
        if ((dirtyFlags & 0x4L) != 0) {

                com.gallelix.happybuy.common.binding.CustomBindingAdapter.banner(this.banner, R.mipmap.p160x160);
        }
        // batch finished
        statusInfo.executePendingBindings();
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static HeaderRaffleDetailContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderRaffleDetailContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeaderRaffleDetailContentBinding>inflate(inflater, com.gallelix.happybuy.R.layout.header_raffle_detail_content, root, attachToRoot, bindingComponent);
    }
    public static HeaderRaffleDetailContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderRaffleDetailContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.header_raffle_detail_content, null, false), bindingComponent);
    }
    public static HeaderRaffleDetailContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderRaffleDetailContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, or one with no tag, throws
        // RuntimeException.
        if (!"layout/header_raffle_detail_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderRaffleDetailContentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.status == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.status == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target that clicks are forwarded to. All three buttons share this one instance, so
         * changing the value redirects every button at once.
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
