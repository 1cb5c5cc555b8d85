/*
 * City home page data: ad and three nav link lists, a ranking block, a lucky block and a list of
 * nearby goods.
 */
package com.gallelix.happybuy.retrofit.main;

import java.util.List;

/**
 * 城市首页
 */
public class CityIndex {
    public List<Link> adv;
    public CityRanking ranking;
    public CityLucky lucky;
    public List<Link> navA;
    public List<Link> navB;
    public List<Link> navC;
    public List<CityNearGoods> goods;

    /**
     * Non-static inner classes, so each instance holds a reference to an enclosing CityIndex.
     */
    public class CityRanking {
        public String url;
        public String cityImage;
        public List<String> images;
    }

    public class CityLucky {
        public String url;
        public String title;
        public List<String> images;
    }

    public class CityNearGoods {
        public String pic;
        public String name;
        public int gid;
        public int period;
        public String shopName;
        public String progress;
    }
}
