package com.gallelix.happybuy.event;

/**
 * 揭晓动画页面结束事件
 */
public class RevealEvent {
}
