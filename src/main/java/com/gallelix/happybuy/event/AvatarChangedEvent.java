package com.gallelix.happybuy.event;

/**
 * 跟换头像成功事件
 */
public class AvatarChangedEvent {
}
