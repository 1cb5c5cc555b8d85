/*
 * Fields common to every reply: status code, type, message and an image link.
 */
package com.gallelix.happybuy.retrofit.base;

import com.gallelix.happybuy.retrofit.main.ImageLink;

/**
 * 请求返回基类
 */
public class Response {
    public int code;
    public String type;
    public String message;

    public ImageLink link;
}
