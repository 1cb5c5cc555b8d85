package com.gallelix.happybuy.event;

/**
 * 保存图片分享成功
 */
public class ShareSavedEvent {
}
