/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry serves: the error type handed to WeiboAuthListener.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
