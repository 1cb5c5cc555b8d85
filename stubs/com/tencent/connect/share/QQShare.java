/*
 * Stand-in for the QQ SDK (com.tencent.connect / com.tencent.tauth, qqopensdk), which no registry
 * serves: the keys of the Bundle given to Tencent.shareToQQ.
 */
package com.tencent.connect.share;

public final class QQShare {

    private QQShare() {
    }

    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    /** A page with title, summary, image and link. */
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;

    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";

    /** Flags; with SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN the share goes to Qzone instead of a chat. */
    public static final String SHARE_TO_QQ_EXT_INT = "cflag";
    public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1;
}
