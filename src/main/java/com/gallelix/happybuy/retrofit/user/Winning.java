/*
 * Describes a won prize with its goods, period counts, status and lucky code, and can be passed in
 * a Parcel. The goods object is a nested Parcelable written first. writeToParcel and the
 * constructor must stay in the same order, because WinningDetail appends its own fields after this
 * block by calling super on both sides.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallelix.happybuy.retrofit.raffle.Goods;

public class Winning implements Parcelable {
    public int id; // 地址选择, 晒单 请求的 ID
    public int type;
    public int period;
    public int have;
    public int need;
    public int status;
    public String statusDesc;
    public Goods goods;
    public int luckyCode;
    public String winDatetime;

    public Winning() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goods goes first with the caller's flags and is read back first with the Goods class
        // loader.
        dest.writeParcelable(this.goods, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.period);
        dest.writeInt(this.have);
        dest.writeInt(this.need);
        dest.writeInt(this.status);
        dest.writeInt(this.luckyCode);
        dest.writeString(this.statusDesc);
        dest.writeString(this.winDatetime);
    }

    /**
     * Reads in write order; a change here shifts every field WinningDetail reads after super(in).
     */
    protected Winning(Parcel in) {
        this.goods = in.readParcelable(Goods.class.getClassLoader());
        this.id = in.readInt();
        this.type = in.readInt();
        this.period = in.readInt();
        this.have = in.readInt();
        this.need = in.readInt();
        this.status = in.readInt();
        this.luckyCode = in.readInt();
        this.statusDesc = in.readString();
        this.winDatetime = in.readString();
    }

    /**
     * Android calls this creator to rebuild Winning objects and arrays from a Parcel, e.g. when
     * Share reads its winning.
     */
    public static final Parcelable.Creator<Winning> CREATOR = new Parcelable.Creator<Winning>() {
        @Override
        public Winning createFromParcel(Parcel source) {
            return new Winning(source);
        }

        @Override
        public Winning[] newArray(int size) {
            return new Winning[size];
        }
    };
}
