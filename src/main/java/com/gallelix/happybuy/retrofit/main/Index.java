/*
 * Main home page: notice, ad and promo links, an award block and nav groups.
 */
package com.gallelix.happybuy.retrofit.main;

import java.util.List;

/**
 * 首页
 */
public class Index {
    public List<Link> notice;
    public List<Link> adv;
    public List<Link> promo;
    public IndexAward award;
    public List<NavGroup> nav;
}
