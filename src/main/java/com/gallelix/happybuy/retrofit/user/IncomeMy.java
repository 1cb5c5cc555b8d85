package com.gallelix.happybuy.retrofit.user;

// 我的红利
public class IncomeMy {
    public float hongbao; // 免单
    public float other; // 其他
    public float resale; // 商品转卖
    public float shimi; // 试米
    public float tudi; // 收徒
    public float card; // 点卡
    /**
     * total is sent as its own field and is not summed from the parts here.
     */
    public float total;
}
