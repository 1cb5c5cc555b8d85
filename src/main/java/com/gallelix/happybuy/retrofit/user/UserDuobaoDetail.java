/*
 * Describes one period that a user joined for a goods item and can be sent through a Parcel. The
 * name is written third, between cid and gid, and the constructor reads it at the same position,
 * so both sides stay in step.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 参与期次
 */
public class UserDuobaoDetail implements Parcelable {
    public  int id;                 //  期号ID
    public  int cid;
    public  int gid;
    public  int have;
    public  int period;
    public  String name;

    public UserDuobaoDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, cid, name, gid, period, have, unlike declaration order.
        dest.writeInt(this.id);
        dest.writeInt(this.cid);
        dest.writeString(this.name);
        dest.writeInt(this.gid);
        dest.writeInt(this.period);
        dest.writeInt(this.have);
    }

    /**
     * Reads back in the write order; reordering either side pairs values with the wrong fields.
     */
    protected UserDuobaoDetail(Parcel in) {
        this.id = in.readInt();
        this.cid = in.readInt();
        this.name = in.readString();
        this.gid = in.readInt();
        this.period = in.readInt();
        this.have = in.readInt();
    }

    /**
     * Android calls this creator to rebuild UserDuobaoDetail objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserDuobaoDetail> CREATOR = new Parcelable.Creator<UserDuobaoDetail>() {
        @Override
        public UserDuobaoDetail createFromParcel(Parcel source) {
            return new UserDuobaoDetail(source);
        }

        @Override
        public UserDuobaoDetail[] newArray(int size) {
            return new UserDuobaoDetail[size];
        }
    };
}
