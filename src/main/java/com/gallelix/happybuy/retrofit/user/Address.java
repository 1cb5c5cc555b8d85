/*
 * Models a postal address that can be passed between Android components as a Parcelable and
 * rendered for display. pca() turns the numeric province, city and area ids into names through
 * AreaInfo, and asHtml() puts an optional colored default tag before that text and the street
 * line. writeToParcel and the Parcel constructor must keep the same field order, because a Parcel
 * is read back by position only.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallelix.happybuy.data.AreaInfo;

public class Address implements Parcelable {
    public int id;
    public String name;
    public String mobile;
    public String tel;
    public long province;
    public long city;
    public long area;
    public String address;
    public String zip;
    public boolean isDefault;

    public Address() {
    }

    /**
     * Builds "province city area" from the names AreaInfo returns, stopping at the first id it
     * cannot resolve; an unknown province gives an empty string, and a city is never looked up
     * without a province.
     */
    public String pca() {
        String pca = "";
        AreaInfo p = AreaInfo.get(province);
        if (p != null) {
            pca += p.name;
            AreaInfo c = AreaInfo.get(city);
            if (c != null) {
                pca += " " + c.name;
                AreaInfo a = AreaInfo.get(area);
                if (a != null) {
                    pca += " " + a.name;
                }
            }
        }
        return pca;
    }

    public String asHtml() {
        // The default tag is an HTML font element, so the result needs an HTML-capable text
        // renderer.
        String s = isDefault ? "<font color=#0278fe>[默认]</font>" : "";
        s += pca();
        // A null address is appended as the text null.
        s += " " + address;
        return s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.tel);
        dest.writeLong(this.province);
        dest.writeLong(this.city);
        dest.writeLong(this.area);
        dest.writeString(this.address);
        dest.writeString(this.zip);
        // The boolean goes out as one byte, 1 or 0, and the constructor treats any non-zero byte
        // as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later field.
     */
    protected Address(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.mobile = in.readString();
        this.tel = in.readString();
        this.province = in.readLong();
        this.city = in.readLong();
        this.area = in.readLong();
        this.address = in.readString();
        this.zip = in.readString();
        this.isDefault = in.readByte() != 0;
    }

    /**
     * Android calls this creator to rebuild single Address objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
