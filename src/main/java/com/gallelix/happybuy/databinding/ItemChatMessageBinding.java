/*
 * Binds one chat message row to a ChatMessage, showing an avatar, an optional nickname line and a
 * time. Depending on the message type, it also shows either HTML text or an image loaded from the
 * message content. The constructor finds the seven views, and setItem stores the message and
 * raises the item bit in mDirtyFlags. executeBindings later works out every visibility and text
 * from that message in one pass. mDirtyFlags is only touched inside synchronized(this), which lets
 * setters and the rebind pass run on different threads without losing a pending change. Instances
 * are built by the inflate and bind factories after the root's layout tag is checked.
 */
package com.gallelix.happybuy.databinding;

import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.retrofit.user.ChatMessage;

public class ItemChatMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The content frame has an id but no binding expression. It is registered here by id, and
     * mapBindings places it in slot 6, the last of the seven slots counted in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    public final android.widget.FrameLayout content;
    public final android.widget.ImageView imgContent;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView5;
    public final android.widget.FrameLayout root;
    public final android.widget.TextView txtContent;
    // variables
    private ChatMessage mItem;

    public ItemChatMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // content keeps its tag because it was found by id rather than by a binding tag. The other
        // slots are 0 the root, 1 the avatar, 2 the nickname, 3 the image, 4 the text and 5 the
        // time.
        this.content = (android.widget.FrameLayout) bindings[6];
        this.imgContent = (android.widget.ImageView) bindings[3];
        this.imgContent.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.txtContent = (android.widget.TextView) bindings[4];
        this.txtContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Every later test uses the mask 0x5, so either
                // this bit or the item bit 0x1 makes executeBindings rewrite all six bound views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // isReply is accepted but not stored; the reply state comes from item.isReply
                case 30 :
                    break;
                case 36 :
                    setItem((ChatMessage) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setIsReply(boolean isReply) {
    }
    public boolean getIsReply() {
        return false;
    }
    public void setItem(ChatMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending refresh bit. The views change only when the scheduled
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public ChatMessage getItem() {
        return mItem;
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
            // A copy taken and cleared under the lock means a setItem during this pass raises a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        boolean itemIsReply = false;
        com.gallelix.happybuy.retrofit.user.ChatMessage item = mItem;
        int itemTypeInt1ImgContentVisibility = 0;
        java.lang.String itemContent = null;
        java.lang.String itemNickname = null;
        java.lang.String itemTypeInt1ItemContent = null;
        java.lang.String itemNicknameString = null;
        boolean itemTypeInt1 = false;
        int itemType = 0;
        int itemIsReplyMboundView2Visibility = 0;
        java.lang.String itemTime = null;
        int itemTypeInt0TxtContentVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every read is skipped. type stays 0, so the text view is shown
                // and the image hidden. isReply stays false, so the nickname line is hidden.
                // content, avatar and time stay null.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.isReply
                    itemIsReply = item.isReply;
                    // read item.content
                    itemContent = item.content;
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.type
                    itemType = item.type;
                    // read item.time
                    itemTime = item.time;
                }
                // The nickname line is visible only when isReply is true. Its text is the nickname
                // plus a fixed suffix character; a null nickname becomes the text null in front of
                // it through string concatenation.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsReply) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.isReply ? View.VISIBLE : View.GONE
                    itemIsReplyMboundView2Visibility = ((itemIsReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.nickname + "\uff1a"
                    itemNicknameString = itemNickname + "\uff1a";
                    // Type 0 means a text message and type 1 an image message. Any other type
                    // fails both tests, so both the text view and the image view end up GONE.
                    boolean itemTypeInt0 = itemType == 0;
                    itemTypeInt1 = itemType == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTypeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTypeInt1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // Worked example: type 1 gives txtContent GONE and imgContent VISIBLE, and type 0
                // gives the reverse.
                if(itemTypeInt0) {
                        itemTypeInt0TxtContentVisibility = android.view.View.VISIBLE;
                }
                else {
                        itemTypeInt0TxtContentVisibility = android.view.View.GONE;
                }
                if(itemTypeInt1) {
                        itemTypeInt1ImgContentVisibility = android.view.View.VISIBLE;
                }
                else {
                        itemTypeInt1ImgContentVisibility = android.view.View.GONE;
                }
        }
        // Only image messages pass their content to the image loader. Every other type passes an
        // empty string, so a text message's content is never handed to loadImage for imgContent.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read item.type == 1 ? item.content : ""
                    itemTypeInt1ItemContent = ((itemTypeInt1) ? (itemContent) : (""));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All six bound views are written on every pass. For example, type 1 with content
            // a.png makes imgContent visible and loads a.png. html still receives a.png for
            // txtContent, but that view is GONE.
            this.imgContent.setVisibility(itemTypeInt1ImgContentVisibility);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.imgContent, itemTypeInt1ItemContent);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.loadImage(this.mboundView1, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNicknameString);
            this.mboundView2.setVisibility(itemIsReplyMboundView2Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTime);
            this.txtContent.setVisibility(itemTypeInt0TxtContentVisibility);
            com.gallelix.happybuy.common.binding.CustomBindingAdapter.html(this.txtContent, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/

    public static ItemChatMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemChatMessageBinding>inflate(inflater, com.gallelix.happybuy.R.layout.item_chat_message, root, attachToRoot, bindingComponent);
    }
    public static ItemChatMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is still checked.
        return bind(inflater.inflate(com.gallelix.happybuy.R.layout.item_chat_message, null, false), bindingComponent);
    }
    public static ItemChatMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChatMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker string is rejected with a RuntimeException,
        // so a view from another layout can't be wrapped by this class.
        if (!"layout/item_chat_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMessageBinding(bindingComponent, view);
    }
}
