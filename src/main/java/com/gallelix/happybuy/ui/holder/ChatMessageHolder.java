/*
 * Binds one chat message. For a FAQ list message it replaces every link in the rendered text with
 * a clickable span, which posts ChatFaqClickEvent with the link's href parsed as an int. Other
 * messages get no movement method, so their text takes no link taps.
 */
package com.gallelix.happybuy.ui.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.gallelix.happybuy.R;
import com.gallelix.happybuy.common.binding.BindingHolder;
import com.gallelix.happybuy.databinding.ItemChatMessageBinding;
import com.gallelix.happybuy.event.ChatFaqClickEvent;
import com.gallelix.happybuy.retrofit.user.ChatMessage;
import com.gallelix.happybuy.util.RxBus;

import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 客服消息. 常见问题目录(isFaqs)里每个问题是 href 为序号的链接, 点击发出 ChatFaqClickEvent
 */
@ItemLayout(R.layout.item_chat_message)
public class ChatMessageHolder extends BindingHolder<ChatMessage, ItemChatMessageBinding> {

    public ChatMessageHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        // Sets the item so the binding can fill in the text.
        binding.setItem(item);
        // The html text has to be in the view before its links are replaced.
        binding.executePendingBindings();
        if (item.isFaqs) {
            // Copied into a SpannableString so its spans can be swapped, then set back on the
            // view.
            Spannable text = new SpannableString(binding.txtContent.getText());
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                // The href is read as a plain number: an href of "3" gives index 3 in the posted
                // event.
                final int index = Integer.parseInt(span.getURL());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        RxBus.post(new ChatFaqClickEvent(index));
                    }
                }, text.getSpanStart(span), text.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Dropping the URLSpan after covering the same range with the ClickableSpan means
                // the tap only posts the event and does not open the href.
                text.removeSpan(span);
            }
            binding.txtContent.setText(text);
            binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Holders are reused, so the link movement method left by an earlier FAQ item is
            // cleared here.
            binding.txtContent.setMovementMethod(null);
        }
    }
}
