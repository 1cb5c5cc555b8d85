/*
 * Adds delivery data to a won prize: address, shipping and card info, a chosen method and a bit
 * set of allowed methods. allow and confirm read method and allowMethods to decide whether a given
 * method key may be chosen or confirmed. Its Parcel form is the Winning block followed by its own
 * fields.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

public class WinningDetail extends Winning {
            public Address address;
            public boolean share;
            public int method;
            public int allowMethods;
            public  String typeName;         // 奖励类型名称
            public String methodText;
            public ShipInfo shipInfo;
            public CardInfo cardInfo;
            public String receiveInfo;
            public String phone;
            public String addressDatetime;
            public String shipDatetime;
            public String receiveDatetime;

    public boolean allow(int key) {
        // True only while no method is chosen (method 0) and bit key of allowMethods is set:
        // allowMethods 6, binary 110, allows keys 1 and 2 but not 0 or 3.
        return method == 0 && ((allowMethods & (1 << key)) > 0);
    }

    public boolean confirm(int key) {
        // Needs status at most 0, then either key equals the chosen method or, with none chosen,
        // key's bit is set: method 2 confirms key 2 only, while method 0 with allowMethods 6
        // confirms keys 1 or 2.
        return status <= 0 && ((method == key) || (method == 0 && (allowMethods & (1 << key)) > 0));
    }

    public WinningDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the Winning fields first so that super(in) in the constructor reads them back
        // before these.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.share ? (byte) 1 : (byte) 0);
        dest.writeInt(this.method);
        dest.writeInt(this.allowMethods);
        dest.writeString(this.typeName);
        dest.writeString(this.methodText);
        dest.writeString(this.phone);
        dest.writeString(this.addressDatetime);
        dest.writeString(this.shipDatetime);
        dest.writeString(this.receiveDatetime);
        dest.writeString(this.receiveInfo);
        // The address is written last as a nested Parcelable and read last with its own class
        // loader.
        dest.writeParcelable(this.address, flags);
    }

    protected WinningDetail(Parcel in) {
        // Must run first so the Parcel position is past the Winning block before reading these
        // fields.
        super(in);
        this.share = in.readByte() != 0;
        this.method = in.readInt();
        this.allowMethods = in.readInt();
        this.typeName = in.readString();
        this.methodText = in.readString();
        this.phone = in.readString();
        this.addressDatetime = in.readString();
        this.shipDatetime = in.readString();
        this.receiveDatetime = in.readString();
        this.receiveInfo = in.readString();
        this.address = in.readParcelable(Address.class.getClassLoader());
    }

    /**
     * Android calls this creator to rebuild WinningDetail objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WinningDetail> CREATOR = new Parcelable.Creator<WinningDetail>() {
        @Override
        public WinningDetail createFromParcel(Parcel source) {
            return new WinningDetail(source);
        }

        @Override
        public WinningDetail[] newArray(int size) {
            return new WinningDetail[size];
        }
    };
}
