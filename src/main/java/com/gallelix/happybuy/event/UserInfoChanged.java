package com.gallelix.happybuy.event;

/**
 * 用户信息更改
 */
public class UserInfoChanged {
}
