/*
 * Binds the views of a cashier payment-result screen to seven settable values: a message, three
 * counts, a qunzhu flag, a click listener and an advert link. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bit, or the all-views bit 0x100, is
 * set. The static inflate and bind methods build an instance from the activity_cashier_result
 * layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.main.Link;

public class ActivityCashierResultBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id map, every bound view is found through its binding tag,
     * which is why the constructor clears each tag after lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView adv;
    public final TextView btnGotoHome;
    public final TextView btnQunzhu;
    public final TextView btnViewDuobao;
    public final RecyclerView delays;
    public final RecyclerView fails;
    public final RecyclerView oks;
    public final TextView txtMessage;
    /**
     * Each value below pairs with one dirty bit: mAdv 0x1, mListener 0x2, mMessage 0x4,
     * mDelayCount 0x8, mFailCount 0x10, mIsQunzhu 0x20, mOkCount 0x40.
     */
    private String mMessage;
    private int mOkCount;
    private int mFailCount;
    private int mDelayCount;
    private boolean mIsQunzhu;
    private View.OnClickListener mListener;
    private Link mAdv;
    /**
     * Created on the first pass that has a non-null listener, then reused so the four click
     * targets share one wrapper.
     */
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * These views have no public accessor and are changed only by executeBindings.
     */
    private final LinearLayout rootLayout;
    private final TextView delaysText;
    private final TextView oksText;
    private final LinearLayout qunzhuLayout;
    private final View divider;
    private final ScrollView scrollView;
    private final TextView failsText;
    /**
     * Starts with every bit set; the constructor replaces this with 0x100 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityCashierResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 15 slots, with slot 0 as the root; each slot is then cast to the view type the
        // layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.adv = (ImageView) bindings[7];
        this.adv.setTag(null);
        this.btnGotoHome = (TextView) bindings[4];
        this.btnGotoHome.setTag(null);
        this.btnQunzhu = (TextView) bindings[2];
        this.btnQunzhu.setTag(null);
        this.btnViewDuobao = (TextView) bindings[5];
        this.btnViewDuobao.setTag(null);
        this.delays = (RecyclerView) bindings[12];
        this.delays.setTag(null);
        this.fails = (RecyclerView) bindings[10];
        this.fails.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.delaysText = (TextView) bindings[11];
        this.delaysText.setTag(null);
        this.oksText = (TextView) bindings[13];
        this.oksText.setTag(null);
        this.qunzhuLayout = (LinearLayout) bindings[3];
        this.qunzhuLayout.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.scrollView = (ScrollView) bindings[8];
        this.scrollView.setTag(null);
        this.failsText = (TextView) bindings[9];
        this.failsText.setTag(null);
        this.oks = (RecyclerView) bindings[14];
        this.oks.setTag(null);
        this.txtMessage = (TextView) bindings[1];
        this.txtMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this one bit makes all
            // blocks run; it replaces pending bits rather than adding to them.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Integer and Boolean values are unboxed before the setter runs, so null for ids 12, 14,
        // 29 or 48 throws NullPointerException.
        switch (variableId) {
            case 3:
                setAdv((Link) variable);
                break;
            case 12:
                setDelayCount((Integer) variable);
                break;
            case 14:
                setFailCount((Integer) variable);
                break;
            case 29:
                setIsQunzhu((Boolean) variable);
                break;
            case 40:
                setListener((View.OnClickListener) variable);
                break;
            case 43:
                setMessage((String) variable);
                break;
            case 48:
                setOkCount((Integer) variable);
                break;
            case 49:
                // okTimes is accepted but not bound to any view
                break;
            default:
                // Returning false tells the caller this binding does not handle the id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOkTimes(int OkTimes) {
    }

    public int getOkTimes() {
        return 0;
    }

    public void setAdv(Link Adv) {
        this.mAdv = Adv;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a bit set after a pass has taken the flags stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public Link getAdv() {
        return mAdv;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public String getMessage() {
        return mMessage;
    }

    public void setDelayCount(int DelayCount) {
        this.mDelayCount = DelayCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public int getDelayCount() {
        return mDelayCount;
    }

    public void setFailCount(int FailCount) {
        this.mFailCount = FailCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public int getFailCount() {
        return mFailCount;
    }

    public void setIsQunzhu(boolean IsQunzhu) {
        this.mIsQunzhu = IsQunzhu;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsQunzhu() {
        return mIsQunzhu;
    }

    public void setOkCount(int OkCount) {
        this.mOkCount = OkCount;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public int getOkCount() {
        return mOkCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so setters running during the pass mark new
            // bits instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String okCountText = null;
        // Fields are read once into locals and the views are written from these copies.
        Link adv = mAdv;
        View.OnClickListener listener = mListener;
        int failsVisibility = 0;
        String message = mMessage;
        String advImage = null;
        String failCountText = null;
        String delayCountText = null;
        View.OnClickListener clickListener = null;
        int notQunzhuVisibility = 0;
        int delayCount = mDelayCount;
        int delaysVisibility = 0;
        int oksVisibility = 0;
        int failCount = mFailCount;
        boolean isQunzhu = mIsQunzhu;
        int qunzhuVisibility = 0;
        int okCount = mOkCount;
        int advVisibility = 0;

        // Runs when the advert changed or all were invalidated: 0x1 & 0x101 and 0x100 & 0x101 are
        // both non-zero.
        if ((dirtyFlags & 0x101L) != 0) {
            boolean advIsNull = adv == null;
            if ((dirtyFlags & 0x101L) != 0) {
                if (advIsNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if (adv != null) {
                advImage = adv.image;
            }
            // A null link hides the image and leaves advImage null.
            advVisibility = advIsNull ? View.GONE : View.VISIBLE;
        }
        // When listener is null, clickListener stays null, so the 0x102 block below removes the
        // listeners from all four views.
        if ((dirtyFlags & 0x102L) != 0 && listener != null) {
            // reuse one wrapper for all click targets
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListener = mClickListenerImpl.setValue(listener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The resource string is formatted with the count; for example, a count of 3 yields
            // that text with the views shown, while 0 makes both delays and delaysText GONE.
            delayCountText = delaysText.getResources().getString(R.string.cashier_pay_result_delay_count, delayCount);
            boolean noDelays = delayCount == 0;
            if ((dirtyFlags & 0x108L) != 0) {
                if (noDelays) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            delaysVisibility = noDelays ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            failCountText = failsText.getResources().getString(R.string.cashier_pay_result_fail_count, failCount);
            boolean noFails = failCount == 0;
            if ((dirtyFlags & 0x110L) != 0) {
                if (noFails) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            failsVisibility = noFails ? View.GONE : View.VISIBLE;
        }
        // Exactly one group is shown: isQunzhu true makes btnQunzhu VISIBLE and qunzhuLayout,
        // divider and scrollView GONE; false reverses this.
        if ((dirtyFlags & 0x120L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                if (isQunzhu) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            boolean notQunzhu = !isQunzhu;
            qunzhuVisibility = isQunzhu ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x120L) != 0) {
                if (notQunzhu) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            notQunzhuVisibility = notQunzhu ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            okCountText = oksText.getResources().getString(R.string.cashier_pay_result_ok_count, okCount);
            boolean noOks = okCount == 0;
            if ((dirtyFlags & 0x140L) != 0) {
                if (noOks) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            oksVisibility = noOks ? View.GONE : View.VISIBLE;
        }

        // Views are written only after every value is computed, and each block uses the same mask
        // as its computing block, so a view is touched only when its input changed or all were
        // invalidated.
        if ((dirtyFlags & 0x102L) != 0) {
            this.adv.setOnClickListener(clickListener);
            this.btnGotoHome.setOnClickListener(clickListener);
            this.btnQunzhu.setOnClickListener(clickListener);
            this.btnViewDuobao.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // advImage is null here whenever the link is null.
            CustomBindingAdapter.loadImage(this.adv, advImage);
            this.adv.setVisibility(advVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.btnQunzhu.setVisibility(qunzhuVisibility);
            this.qunzhuLayout.setVisibility(notQunzhuVisibility);
            this.divider.setVisibility(notQunzhuVisibility);
            this.scrollView.setVisibility(notQunzhuVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.delays.setVisibility(delaysVisibility);
            this.delaysText.setVisibility(delaysVisibility);
            // Count text is rendered as HTML through the shared adapter.
            CustomBindingAdapter.html(this.delaysText, delayCountText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.fails.setVisibility(failsVisibility);
            this.failsText.setVisibility(failsVisibility);
            CustomBindingAdapter.html(this.failsText, failCountText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.oksText.setVisibility(oksVisibility);
            CustomBindingAdapter.html(this.oksText, okCountText);
            this.oks.setVisibility(oksVisibility);
        }
        // Depends only on the message bit 0x4 or the all-views bit.
        if ((dirtyFlags & 0x104L) != 0) {
            CustomBindingAdapter.html(this.txtMessage, message);
        }
    }

    public static ActivityCashierResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashierResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaching to root follows attachToRoot; the cast assumes the layout resolves to this
        // binding class.
        return (ActivityCashierResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cashier_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityCashierResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashierResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_cashier_result, null, false), bindingComponent);
    }

    public static ActivityCashierResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashierResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/activity_cashier_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashierResultBinding(bindingComponent, view);
    }

    /**
     * Forwards each click to the current listener; setValue returns null for a null listener so
     * views receive no wrapper in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
