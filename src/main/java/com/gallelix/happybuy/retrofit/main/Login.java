/*
 * Identity returned after login: a numeric id and a name.
 */
package com.gallelix.happybuy.retrofit.main;

/**
 * 登录后的唯一标识
 */
public class Login {
    public int id;
    public String name;
}
