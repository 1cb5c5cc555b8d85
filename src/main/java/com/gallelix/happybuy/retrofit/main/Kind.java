/*
 * Goods category with icon, name and type that can be flattened into an Android Parcel and rebuilt
 * through CREATOR, so it can be put into an Intent or Bundle.
 */
package com.gallelix.happybuy.retrofit.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品分类
 */
public class Kind implements Parcelable {
    public String icon;
    public String name;
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order icon, name, type must match the read order in the Parcel constructor, or
        // fields get swapped.
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeInt(this.type);
    }

    public Kind() {
    }

    protected Kind(Parcel in) {
        this.icon = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<Kind> CREATOR = new Parcelable.Creator<Kind>() {
        @Override
        public Kind createFromParcel(Parcel source) {
            return new Kind(source);
        }

        @Override
        public Kind[] newArray(int size) {
            return new Kind[size];
        }
    };
}
