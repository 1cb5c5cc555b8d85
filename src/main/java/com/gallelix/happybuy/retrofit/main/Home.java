/*
 * Dynamic home page: discovery entries, a new-goods flag, and nav, notice and promo links.
 */
package com.gallelix.happybuy.retrofit.main;

import java.util.List;

/**
 * 动态主页
 */
public class Home {
    public List<Discovery> discovery;
    public boolean hasNewGoods;
    public List<Link> nav;
    public List<Link> notice;
    public List<Link> promo;
}
