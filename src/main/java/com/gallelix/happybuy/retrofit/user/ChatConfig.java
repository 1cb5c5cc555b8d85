/*
 * Holds chat support settings and builds the service-side messages for its FAQ list.
 * toFaqIndexMessage lists every question as a link whose href is its index in items, and
 * toFaqMessage(i) turns the reply at that index into a message, so both depend on the same order
 * of items. Both stamp the service avatar, name and current time on the message.
 */
package com.gallelix.happybuy.retrofit.user;

import android.text.TextUtils;

import ezy.lite.util.DateTime;

import java.util.List;

public class ChatConfig {
    public String notice;
    public String serviceAvatar;
    public String serviceName;
    public List<ChatFaq> items;

    public boolean hasNotice() {
        return !TextUtils.isEmpty(notice);
    }

    public ChatMessage toFaqIndexMessage() {
        StringBuffer sb = new StringBuffer();
        sb.append("如您有以下问题, 可直接点击了解：");
        for (int i = 0; i < items.size(); i++) {
            // The href is the bare list index, e.g. the third question becomes <a href='2'>, the
            // same index toFaqMessage takes.
            sb.append("<br><a href='");
            sb.append(i);
            sb.append("'>");
            sb.append(items.get(i).question);
            sb.append("</a>");
        }
        ChatMessage cm = new ChatMessage();
        // isFaqs marks this as the question index message; toFaqMessage leaves it false.
        cm.isFaqs = true;
        cm.isReply = true;
        cm.avatar = serviceAvatar;
        cm.nickname = serviceName;
        cm.time = DateTime.format("MM-dd HH:mm");
        cm.content = sb.toString();
        return cm;
    }

    public ChatMessage toFaqMessage(int i) {
        ChatMessage cm = null;
        // An out-of-range index returns null instead of throwing.
        if (i >= 0 && i < items.size()) {
            cm = new ChatMessage();
            cm.isReply = true;
            cm.avatar = serviceAvatar;
            cm.nickname = serviceName;
            cm.time = DateTime.format("MM-dd HH:mm");
            // Newlines become <br> so the reply renders as HTML lines like the index message.
            cm.content = items.get(i).reply.replace("\n", "<br>");
        }
        return cm;
    }
}
