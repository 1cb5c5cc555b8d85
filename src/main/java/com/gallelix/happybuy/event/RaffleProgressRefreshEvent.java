package com.gallelix.happybuy.event;

/**
 * 抽奖进度更新
 */
public class RaffleProgressRefreshEvent {
}
