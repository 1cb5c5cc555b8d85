/*
 * Counts for tudi, tusun and zengtusun plus a total, together with share info and a qrcode string.
 */
package com.gallelix.happybuy.retrofit.user;

import com.gallelix.happybuy.retrofit.main.ShareInfo;

public class TudiMy {
            public  int total;
            public  int tudi;
            public  int tusun;
            public ShareInfo shareInfo;
            public String qrcode;
            public int zengtusun;
}
