/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry serves: the sign-in callback.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onCancel();

    void onWeiboException(WeiboException e);
}
