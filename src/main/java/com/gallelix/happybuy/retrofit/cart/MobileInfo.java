/*
 * Top-up card choices, a defaultIndex into cards, a limit and share-button text.
 */
package com.gallelix.happybuy.retrofit.cart;

import java.util.List;

/**
 * 手机话费卡信息
 */
public class MobileInfo {
    public List<MobileCard> cards;
    public int defaultIndex;
    public int limit;
    public String btnShareText;
}
