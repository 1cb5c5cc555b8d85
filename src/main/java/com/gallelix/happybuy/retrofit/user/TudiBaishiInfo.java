/*
 * Information about the master user: avatar, nickname, a date-time text, a cid and a status.
 */
package com.gallelix.happybuy.retrofit.user;

/**
 * 师傅信息
 */
public class TudiBaishiInfo {
            public  String avatar;
            public  String nickname;
            public  String datetime;
            public  int cid;
            public  int status;
}
