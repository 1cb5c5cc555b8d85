/*
 * Adds a typed data payload to the common reply fields.
 */
package com.gallelix.happybuy.retrofit.base;

/**
 * 带数据的返回类
 */
public class Result<Type> extends Response {
    public Type data;
}
