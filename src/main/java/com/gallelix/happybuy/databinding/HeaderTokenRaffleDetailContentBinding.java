/*
 * Binds a raffle detail header layout to a RaffleDetailToken item, a click listener and three
 * strings (name, horoscope, countdown), keeping direct references to the layout's views and to an
 * included status-info binding. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits under the object lock,
 * then recomputes and pushes only the view values whose masks meet the snapshot. Bit 128 marks a
 * full refresh set by invalidateAll, so the first pass after construction writes every view. The
 * listener and item are also forwarded to the included binding, whose pending work is flushed at
 * the end of each pass.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.raffle.Goods;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetailToken;
import com.gallelix.happybuy.retrofit.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.widget.view.SettingView;

public class HeaderTokenRaffleDetailContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView btnAvarar;
    public final SettingView btnHtml;
    public final TextView btnRule;
    public final TextView btnShareToken;
    /**
     * Single wrapper reused across passes: a new listener only replaces the value it forwards to,
     * so no new wrapper is allocated per change.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private String mCountdown;
    /**
     * Bits in use: 1 listener, 4 item, 8 name, 32 horoscope, 64 countdown, 128 full refresh; every
     * read and write happens inside synchronized(this) because executeBindings reads and clears
     * them as one step.
     */
    private long mDirtyFlags;
    private String mHoroscope;
    private RaffleDetailToken mItem;
    private OnClickListener mListener;
    private String mName;
    private final LinearLayout rootLayout;
    private final TextView textIconPrivate;
    private final TextView textIconSafe;
    private final TextView textIconResult;
    private final TextView startTimeView;
    private final TextView titleView;
    private final TextView sayingView;
    private final TextView amountView;
    private final LinearLayout statusContainer;
    private final LayoutRaffleStatusInfoBinding statusInfoBinding;
    private final LinearLayout countdownContainer;
    private final TextView ruleView;
    private final TextView countdownView;

    static {
        // Seventeen binding slots; slot 5 (the status container) hosts the included status-info
        // layout, whose binding object is placed in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5, new String[]{"layout_raffle_status_info"}, new int[]{16}, new int[]{R.layout.layout_raffle_status_info});
        sViewsWithIds = null;
    }

    public HeaderTokenRaffleDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty while the views are being mapped; invalidateAll at the end of
        // the constructor narrows it to the single full-refresh bit 128.
        this.mDirtyFlags = -1;
        // Views are looked up by slot index, so each cast below must match the view type at that
        // index in the layout; setTag(null) clears the binding markers once a view has been
        // mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnAvarar = (CircleImageView) bindings[1];
        this.btnAvarar.setTag(null);
        this.btnHtml = (SettingView) bindings[14];
        this.btnHtml.setTag(null);
        this.btnRule = (TextView) bindings[8];
        this.btnRule.setTag(null);
        this.btnShareToken = (TextView) bindings[10];
        this.btnShareToken.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textIconPrivate = (TextView) bindings[11];
        this.textIconPrivate.setTag(null);
        this.textIconSafe = (TextView) bindings[12];
        this.textIconSafe.setTag(null);
        this.textIconResult = (TextView) bindings[13];
        this.textIconResult.setTag(null);
        this.startTimeView = (TextView) bindings[15];
        this.startTimeView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.sayingView = (TextView) bindings[3];
        this.sayingView.setTag(null);
        this.amountView = (TextView) bindings[4];
        this.amountView.setTag(null);
        this.statusContainer = (LinearLayout) bindings[5];
        this.statusContainer.setTag(null);
        // The included binding is the only slot whose tag is left alone, since it is a binding
        // object rather than a view.
        this.statusInfoBinding = (LayoutRaffleStatusInfoBinding) bindings[16];
        this.countdownContainer = (LinearLayout) bindings[6];
        this.countdownContainer.setTag(null);
        this.ruleView = (TextView) bindings[7];
        this.ruleView.setTag(null);
        this.countdownView = (TextView) bindings[9];
        this.countdownView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 128 rather than OR-ing it discards the other bits, which is enough because every
     * mask tested in executeBindings contains 128; the included binding is invalidated too so both
     * refresh together.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.statusInfoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included status-info binding still has dirty
     * bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 11:
                setCountdown((String) variable);
                variableSet = true;
                break;
            case 17:
                setHoroscope((String) variable);
                variableSet = true;
                break;
            case 36:
                setItem((RaffleDetailToken) variable);
                variableSet = true;
                break;
            case 40:
                setListener((OnClickListener) variable);
                variableSet = true;
                break;
            case 44:
                setName((String) variable);
                variableSet = true;
                break;
            case 56:
            case 57:
                // declared in the layout but not bound to any view
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts and discards the value; getType always returns 0 and getShortName always returns
     * null.
     */
    public void setType(int Type) {
    }

    public int getType() {
        return 0;
    }

    public void setShortName(String ShortName) {
    }

    public String getShortName() {
        return null;
    }

    /**
     * Like the other setters, this only marks its bit and schedules a rebind; views change on the
     * next executeBindings pass, not here.
     */
    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public OnClickListener getListener() {
        return this.mListener;
    }

    public void setItem(RaffleDetailToken Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public RaffleDetailToken getItem() {
        return this.mItem;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public String getName() {
        return this.mName;
    }

    public void setHoroscope(String Horoscope) {
        this.mHoroscope = Horoscope;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public String getHoroscope() {
        return this.mHoroscope;
    }

    public void setCountdown(String Countdown) {
        this.mCountdown = Countdown;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public String getCountdown() {
        return this.mCountdown;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot-and-clear below means a setter called during this pass sets a fresh bit and
     * triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int htmlVisibility = 0;
        OnClickListener listener = this.mListener;
        String startTimeStr = null;
        String titleStr = null;
        int status = 0;
        RaffleDetailToken item = this.mItem;
        String creatorNickname = null;
        OnClickListener tokenRuleClickListener = null;
        int period = 0;
        Goods goods = null;
        int type = 0;
        int need = 0;
        String name = this.mName;
        User creator = null;
        String creatorAvatar = null;
        int statusVisibility = 0;
        String horoscope = this.mHoroscope;
        String amountStr = null;
        String saying = null;
        String strToken = null;
        int token = 0;
        String startTime = null;
        int goodsPrice = 0;
        String tokenRuleStr = null;
        String countdown = this.mCountdown;
        // With a null listener the local stays null, so the click listeners on the three buttons
        // are cleared further down.
        if ((129 & dirtyFlags) != 0 && listener != null) {
            OnClickListenerImpl onClickListenerImpl;
            if (this.mAndroidViewViewOnCl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mAndroidViewViewOnCl = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mAndroidViewViewOnCl;
            }
            tokenRuleClickListener = onClickListenerImpl.setValue(listener);
        }
        // 172 = 128|32|8|4: the block runs when the item, name, horoscope or a full refresh is
        // pending, and each inner test narrows to the fields that depend on those bits.
        if ((172 & dirtyFlags) != 0) {
            if ((132 & dirtyFlags) != 0) {
                if (item != null) {
                    status = item.status;
                    goods = item.goods;
                    type = item.type;
                    creator = item.creator;
                    saying = item.saying;
                    startTime = item.startTime;
                }
                // With a null item, status and type stay 0, so start is false and notNormal is
                // true: the countdown views become GONE while btnHtml stays VISIBLE.
                boolean start = status == 1;
                boolean notNormal = type != 1;
                startTimeStr = this.startTimeView.getResources().getString(R.string.raffle_detail_start_time, new Object[]{startTime});
                if ((132 & dirtyFlags) != 0) {
                    if (start) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((132 & dirtyFlags) != 0) {
                    if (notNormal) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (goods != null) {
                    goodsPrice = goods.price;
                }
                if (creator != null) {
                    creatorNickname = creator.nickname;
                    creatorAvatar = creator.avatar;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the countdown row and text are shown
                // only while status is 1.
                if (start) {
                    statusVisibility = 0;
                } else {
                    statusVisibility = 8;
                }
                if (notNormal) {
                    htmlVisibility = 0;
                } else {
                    htmlVisibility = 8;
                }
                // The int price is passed to the amount format string as a Float; with no goods it
                // formats 0.0.
                float f = (float) goodsPrice;
                titleStr = this.titleView.getResources().getString(R.string.token_raffle_title, new Object[]{creatorNickname});
                amountStr = this.amountView.getResources().getString(R.string.token_raffle_amount, new Object[]{Float.valueOf(f)});
            }
            // 140 = 128|8|4: period and need are read when the item, name or full refresh is
            // dirty, because the rule text combines them with the name.
            if ((140 & dirtyFlags) != 0) {
                if (item != null) {
                    period = item.period;
                    need = item.need;
                }
            }
            if ((164 & dirtyFlags) != 0) {
                if (item != null) {
                    token = item.token;
                }
            }
        }
        // Because 140 is a subset of 204, only the second test decides here; a change to the
        // countdown alone (bit 64) does not rebuild the rule text.
        if ((204 & dirtyFlags) != 0 && (140 & dirtyFlags) != 0) {
            tokenRuleStr = this.ruleView.getResources().getString(R.string.token_raffle_rule, new Object[]{Integer.valueOf(period), Integer.valueOf(need), name});
        }
        if ((164 & dirtyFlags) != 0) {
            // 164 = 128|32|4: the share label depends on the horoscope and the item's token, and
            // token is 0 when the item is null.
            strToken = "　 点击分享夺宝口令： " + horoscope + " " + token + "　 ";
        }
        // 200 = 128|64|8: the countdown local is replaced by the formatted string combining the
        // name and the raw countdown; without these bits it is neither formatted nor written.
        if ((200 & dirtyFlags) != 0) {
            countdown = this.countdownView.getResources().getString(R.string.token_raffle_countdown, new Object[]{name, countdown});
        }
        // Avatar, title, amount, saying, start time and visibility all come from the item, so they
        // are written only when bit 4 or a full refresh is pending.
        if ((132 & dirtyFlags) != 0) {
            CustomBindingAdapter.loadImage(this.btnAvarar, creatorAvatar);
            this.btnHtml.setVisibility(htmlVisibility);
            CustomBindingAdapter.html(this.startTimeView, startTimeStr);
            CustomBindingAdapter.html(this.titleView, titleStr);
            TextViewBindingAdapter.setText(this.sayingView, saying);
            CustomBindingAdapter.html(this.amountView, amountStr);
            this.statusInfoBinding.setItem(item);
            this.countdownContainer.setVisibility(statusVisibility);
            this.countdownView.setVisibility(statusVisibility);
        }
        // The same wrapper is set on btnHtml, btnRule and btnShareToken, while the included
        // binding receives the caller's listener directly.
        if ((129 & dirtyFlags) != 0) {
            this.btnHtml.setOnClickListener(tokenRuleClickListener);
            this.btnRule.setOnClickListener(tokenRuleClickListener);
            this.btnShareToken.setOnClickListener(tokenRuleClickListener);
            this.statusInfoBinding.setListener(listener);
        }
        if ((164 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnShareToken, strToken);
        }
        // The icon labels never change, so they are written only on a full refresh; each pairs
        // fixed text with an icon resource and the value 20.
        if ((128 & dirtyFlags) != 0) {
            CustomBindingAdapter.textIcon(this.textIconPrivate, " 私密", Integer.valueOf(R.mipmap.ic_fingerprint), 20);
            CustomBindingAdapter.textIcon(this.textIconSafe, " 安全", Integer.valueOf(R.mipmap.ic_lock_t), 20);
            CustomBindingAdapter.textIcon(this.textIconResult, " 中奖看得见", Integer.valueOf(R.mipmap.ic_eye), 20);
        }
        if ((140 & dirtyFlags) != 0) {
            CustomBindingAdapter.html(this.ruleView, tokenRuleStr);
        }
        if ((dirtyFlags & 200) != 0) {
            CustomBindingAdapter.html(this.countdownView, countdown);
        }
        // Runs after this binding's own writes so the included layout shows the item and listener
        // handed to it in the same pass.
        this.statusInfoBinding.executePendingBindings();
    }

    /**
     * Inflation overloads use the default DataBindingComponent when none is given; the two without
     * a parent inflate with a null parent and hand the view to bind.
     */
    public static HeaderTokenRaffleDetailContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderTokenRaffleDetailContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderTokenRaffleDetailContentBinding) DataBindingUtil.inflate(inflater, R.layout.header_token_raffle_detail_content, root, attachToRoot, bindingComponent);
    }

    public static HeaderTokenRaffleDetailContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderTokenRaffleDetailContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_token_raffle_detail_content, null, false), bindingComponent);
    }

    public static HeaderTokenRaffleDetailContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal the layout marker string; any other view, or one with no tag,
     * raises RuntimeException instead of being bound.
     */
    public static HeaderTokenRaffleDetailContentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/header_token_raffle_detail_content_0".equals(view.getTag())) {
            return new HeaderTokenRaffleDetailContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to the listener stored by setValue.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private OnClickListener value;

        public OnClickListenerImpl setValue(OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller install no listener at all,
            // rather than a wrapper that would forward to null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
