/*
 * A chat message; make() builds an outgoing one from the current global user's cid and avatar,
 * stamped with the current time, with isReply and isFaqs left false.
 */
package com.gallelix.happybuy.retrofit.user;

import com.gallelix.happybuy.Global;

import ezy.lite.util.DateTime;

/**
 * 聊天消息
 */
public class ChatMessage {
    public int id;
    public int cid;
    public int type;
    public String avatar;
    public String nickname;
    public String time;
    public String content;
    public boolean isReply;
    public boolean isFaqs;
    public static ChatMessage make(String content) {
        ChatMessage cm = new ChatMessage();
        // Reads Global.user, so that user must be set before make() is called.
        cm.cid = Global.user.cid;
        cm.avatar = Global.user.avatar;
        cm.time = DateTime.format("yyyy-MM-dd HH:mm:ss");
        cm.content = content;
        return cm;
    }
}
