/*
 * Binds one user record row to its views. setItem, setIsMe and setListener each store a value, set
 * a dirty bit and request a rebind. executeBindings later reads a snapshot of those bits and
 * recomputes only the texts, visibilities, image and progress that depend on them. The raffle
 * status decides which of the progress, revealing, revealed and cancelled views is shown.
 * Instances come from the static inflate and bind methods, and one OnClickListenerImpl forwards
 * clicks from five views to the supplied listener.
 */
package com.gallelix.happybuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.CustomBindingAdapter;
import com.gallelix.happybuy.retrofit.raffle.Goods;
import com.gallelix.happybuy.retrofit.raffle.Raffle;
import com.gallelix.happybuy.retrofit.user.UserDuobaoRecord;

public class ItemUserDuobaoRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots, so mapBindings places the lyt_detail LinearLayout at
     * bindings[16].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_detail, 16);
    }

    public final TextView btnBuy;
    public final TextView btnCode;
    public final ImageView imgIcon;
    public final RelativeLayout itemRoot;
    public final FrameLayout lytAction;
    public final LinearLayout lytDetail;
    public final RelativeLayout lytProgress;
    public final ProgressBar progress;
    public final TextView txtContent;
    public final TextView txtHave;
    public final TextView txtNeed;
    public final TextView txtRemain;
    public final TextView txtRevealed;
    public final TextView txtRevealing;
    /**
     * Reused forwarding wrapper, created on the first bind that has a non-null listener and only
     * repointed after that.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private View.OnClickListener mListener;
    private UserDuobaoRecord mItem;
    private boolean mIsMe;
    // bits: 0x1 listener, 0x2 item, 0x4 isMe, 0x8 full rebind
    private long mDirtyFlags = -1;
    /**
     * Views with no public field are still kept, because they receive text, visibility or the
     * click listener.
     */
    private final TextView txtCancel;
    private final TextView txtPeriod;
    private final TextView txtNeedDraw;

    public ItemUserDuobaoRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 17 views into an array indexed by binding slot; every cast below
        // depends on this slot numbering matching the inflated layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnBuy = (TextView) bindings[10];
        // Clears the marker tag that mapBindings used to find this view.
        this.btnBuy.setTag(null);
        this.btnCode = (TextView) bindings[12];
        this.btnCode.setTag(null);
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.itemRoot = (RelativeLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.lytAction = (FrameLayout) bindings[9];
        this.lytAction.setTag(null);
        // There is no setTag here, because this view is found through its id in sViewsWithIds
        // rather than through a tag.
        this.lytDetail = (LinearLayout) bindings[16];
        this.lytProgress = (RelativeLayout) bindings[5];
        this.lytProgress.setTag(null);
        this.txtCancel = (TextView) bindings[15];
        this.txtCancel.setTag(null);
        this.txtPeriod = (TextView) bindings[3];
        this.txtPeriod.setTag(null);
        this.txtNeedDraw = (TextView) bindings[4];
        this.txtNeedDraw.setTag(null);
        this.progress = (ProgressBar) bindings[6];
        this.progress.setTag(null);
        this.txtContent = (TextView) bindings[2];
        this.txtContent.setTag(null);
        this.txtHave = (TextView) bindings[11];
        this.txtHave.setTag(null);
        this.txtNeed = (TextView) bindings[7];
        this.txtNeed.setTag(null);
        this.txtRemain = (TextView) bindings[8];
        this.txtRemain.setTag(null);
        this.txtRevealed = (TextView) bindings[14];
        this.txtRevealed.setTag(null);
        this.txtRevealing = (TextView) bindings[13];
        this.txtRevealing.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x8 alone passes every mask tested in
            // executeBindings (0x9, 0xe, 0xa, 0xc).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (36 == variableId) {
            setItem((UserDuobaoRecord) variable);
        } else if (25 == variableId) {
            setIsMe((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 drives only the click-listener block, so a listener change recomputes no
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setItem(UserDuobaoRecord Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 passes the 0xe and 0xa masks, so every item-derived text, visibility, image
            // and progress is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public UserDuobaoRecord getItem() {
        return mItem;
    }

    public void setIsMe(boolean IsMe) {
        this.mIsMe = IsMe;
        synchronized (this) {
            // Bit 0x4 reaches the buy text, the have text and the code button text, but not the
            // status visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public boolean getIsMe() {
        return mIsMe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item show only after setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter running during this pass sets fresh
        // bits and requests another rebind, so its change is applied on a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        UserDuobaoRecord item = mItem;
        // All locals start at 0 or null, which is what the views receive when the item, raffle or
        // goods is null.
        boolean isMe = mIsMe;
        android.view.View.OnClickListener oListener = null;
        int have = 0;
        Raffle raffle = null;
        Goods goods = null;
        String revealTime = null;
        int luckyCode = 0;
        int ownerHave = 0;
        String ownerName = null;
        int need = 0;
        int raffleProgress = 0;
        int period = 0;
        int status = 0;
        int remain = 0;
        String goodsName = null;
        String goodsPic = null;
        String haveText = null;
        String revealedText = null;
        String needText = null;
        String drawNeedText = null;
        String periodText = null;
        String remainText = null;
        String codeButtonText = null;
        String joinText = null;
        String buyButtonText = null;
        int codeVisibility = 0;
        int progressVisibility = 0;
        int revealingVisibility = 0;
        int revealedVisibility = 0;
        int drawNeedVisibility = 0;
        int cancelVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if (listener != null) {
                // setValue hands back the wrapper only for a non-null listener. With a null
                // listener oListener stays null, and the five views get a null click listener.
                oListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(listener));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0x800 marks that the join/append label must be computed below
            if (isMe) {
                // Example: setIsMe(true) alone gives 0x4. The 0xe mask passes, 0x800 is added and
                // have is read, but the 0xa block is skipped, so the status visibilities are not
                // touched.
                dirtyFlags |= 0x800L;
            }
            if (item != null) {
                have = item.have;
            }
            // Empty when isMe is false, so the have string is formatted without the self marker.
            String meText = ((isMe) ? ("我") : (""));
            if ((dirtyFlags & 0xaL) != 0) {
                // 0 and 8 are View.VISIBLE and View.GONE; the code button shows only when have is
                // positive.
                codeVisibility = ((have > 0) ? (0) : (8));
            }
            haveText = txtHave.getResources().getString(R.string.raffle_draw_have_me, meText, have);
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    raffle = item.raffle;
                    revealTime = item.revealTime;
                    luckyCode = item.luckyCode;
                    ownerHave = item.ownerHave;
                    ownerName = item.ownerName;
                }
                if (raffle != null) {
                    need = raffle.need;
                    // progress() and remain() are computed by Raffle; the first feeds bindProgress
                    // and the second feeds the remain text.
                    raffleProgress = raffle.progress();
                    period = raffle.period;
                    status = raffle.status;
                    remain = raffle.remain();
                    goods = raffle.goods;
                }
                revealedText = txtRevealed.getResources().getString(R.string.raffle_draw_revealed, ownerName, ownerHave, luckyCode, revealTime);
                needText = txtNeed.getResources().getString(R.string.raffle_progress_need, need);
                drawNeedText = txtNeedDraw.getResources().getString(R.string.raffle_draw_need, need);
                periodText = txtPeriod.getResources().getString(R.string.raffle_draw_period, period);
                remainText = txtRemain.getResources().getString(R.string.raffle_progress_remain, remain);
                if (goods != null) {
                    goodsName = goods.name;
                    goodsPic = goods.pic;
                }
                // Example: status 2 shows txtRevealing and txtNeedDraw and hides the progress
                // area, the revealed text and the cancel text. Status 1 is the only value that
                // shows lytAction and lytProgress and hides txtNeedDraw. A status outside 1, 2, 3
                // and -1 leaves only txtNeedDraw shown.
                progressVisibility = ((status == 1) ? (0) : (8));
                revealingVisibility = ((status == 2) ? (0) : (8));
                revealedVisibility = ((status == 3) ? (0) : (8));
                drawNeedVisibility = ((status != 1) ? (0) : (8));
                cancelVisibility = ((status == -1) ? (0) : (8));
            }
            if ((dirtyFlags & 0xcL) != 0) {
                codeButtonText = ((isMe) ? ("查看我的号码") : ("查看TA的号码"));
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // A have of 0 picks the first label and any other value picks the second.
            joinText = ((have == 0) ? ("参与") : ("追加"));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When isMe is false the button gets a fixed label; joinText is then null but not
            // used.
            buyButtonText = ((isMe) ? (joinText) : ("跟买"));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All five views share the same wrapper, so the listener must tell them apart by the
            // view passed to onClick.
            this.btnBuy.setOnClickListener(oListener);
            this.btnCode.setOnClickListener(oListener);
            this.itemRoot.setOnClickListener(oListener);
            this.txtCancel.setOnClickListener(oListener);
            this.txtRevealed.setOnClickListener(oListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.btnBuy, buyButtonText);
            TextViewBindingAdapter.setText(this.txtHave, haveText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.btnCode, codeButtonText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnCode.setVisibility(codeVisibility);
            // goodsPic and goodsName are null when the item, raffle or goods is missing, and that
            // null is passed on as is.
            CustomBindingAdapter.loadImage(this.imgIcon, goodsPic);
            this.lytAction.setVisibility(progressVisibility);
            this.lytProgress.setVisibility(progressVisibility);
            this.txtCancel.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.txtPeriod, periodText);
            TextViewBindingAdapter.setText(this.txtNeedDraw, drawNeedText);
            this.txtNeedDraw.setVisibility(drawNeedVisibility);
            CustomBindingAdapter.bindProgress(this.progress, raffleProgress);
            TextViewBindingAdapter.setText(this.txtContent, goodsName);
            TextViewBindingAdapter.setText(this.txtNeed, needText);
            // Goes through CustomBindingAdapter.html instead of setText, as does the revealed
            // text.
            CustomBindingAdapter.html(this.txtRemain, remainText);
            this.txtRevealed.setVisibility(revealedVisibility);
            CustomBindingAdapter.html(this.txtRevealed, revealedText);
            this.txtRevealing.setVisibility(revealingVisibility);
        }
    }

    public static ItemUserDuobaoRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as the other overloads without a component do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserDuobaoRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemUserDuobaoRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_duobao_record, root,
                attachToRoot, bindingComponent);
    }

    public static ItemUserDuobaoRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserDuobaoRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_user_duobao_record, null, false), bindingComponent);
    }

    public static ItemUserDuobaoRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserDuobaoRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException
        // before construction.
        if (!"layout/item_user_duobao_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserDuobaoRecordBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets callers clear the click listener instead of
            // installing a forwarder with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this instance came from setValue, because setValue
            // returns this only for a non-null value.
            value.onClick(view);
        }
    }
}
