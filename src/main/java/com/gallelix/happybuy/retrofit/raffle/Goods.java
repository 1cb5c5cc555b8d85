/*
 * Holds one goods item and lets it travel between Android components through a Parcel.
 */
package com.gallelix.happybuy.retrofit.raffle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品
 */
public class Goods implements Parcelable {
    public int gid;                 //  商品ID
    public String name;             //  名称
    public String pic;              //  图片
    public String desc;             //  描述
    public int price;               //  价格

    public Goods() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them: gid, name, pic, desc, price.
     * Changing one order without the other shifts every later field.
     */
    protected Goods(Parcel in) {
        this.gid = in.readInt();
        this.name = in.readString();
        this.pic = in.readString();
        this.desc = in.readString();
        this.price = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0, because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gid);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.desc);
        dest.writeInt(this.price);
    }

    /**
     * Used by the platform to rebuild Goods objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Goods> CREATOR = new Parcelable.Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
