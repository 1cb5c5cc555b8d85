/*
 * Chosen bonus; toString adds the price in yuan only when positive, e.g. name(5元), else just name.
 */
package com.gallelix.happybuy.retrofit.cart;

/**
 * 选中的红包
 */
public class OrderBonus {
    public String id = "";
    public String name;
    public int price;

    @Override
    public String toString() {
        return this.price > 0 ? this.name + "(" + this.price + "元)" : this.name;
    }
}
