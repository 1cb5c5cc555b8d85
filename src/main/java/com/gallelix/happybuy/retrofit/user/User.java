/*
 * Represents a user account with its coin balance, flags and daily figures, and is passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor visit the fields in
 * the same order. That order departs from declaration order at the end, with bonus before the
 * income floats and wins last. Share nests a User inside its own Parcel, so a change here also
 * changes how shares are parceled.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    public String uid;
    public int cid;
    public int coin;
    public boolean isFirstLogin;
    /**
     * Placeholder nickname kept until a value is assigned or read from a Parcel.
     */
    public String nickname = "用户昵称";
    public String mobile;
    public String avatar;
    public String IP;
    public String IPAddress;
    public boolean isQunzhu;
    public boolean isAutoResaleEnabled;     //  自动确认转卖开关
    public int wins;                //  获得奖品数
    public float incomeToday;       //  今日红利
    public float resaleToday;       //  今日转卖
    public int tudi;                //  徒弟数
    public int bonus;               //  可用红包数

    public User() {
    }

    /**
     * Reads in the write order of writeToParcel; a mismatch shifts every later value.
     */
    protected User(Parcel in) {
        this.uid = in.readString();
        this.cid = in.readInt();
        this.coin = in.readInt();
        // Booleans travel as single bytes: 1 for true, 0 for false, and any non-zero byte reads as
        // true.
        this.isFirstLogin = in.readByte() != 0;
        this.nickname = in.readString();
        this.mobile = in.readString();
        this.avatar = in.readString();
        this.IP = in.readString();
        this.IPAddress = in.readString();
        this.isQunzhu = in.readByte() != 0;
        this.isAutoResaleEnabled = in.readByte() != 0;
        // bonus is read before incomeToday and wins last, matching the write order rather than
        // declaration order.
        this.bonus = in.readInt();
        this.incomeToday = in.readFloat();
        this.resaleToday = in.readFloat();
        this.tudi = in.readInt();
        this.wins = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the constructor at the same position.
        dest.writeString(this.uid);
        dest.writeInt(this.cid);
        dest.writeInt(this.coin);
        dest.writeByte(this.isFirstLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickname);
        dest.writeString(this.mobile);
        dest.writeString(this.avatar);
        dest.writeString(this.IP);
        dest.writeString(this.IPAddress);
        dest.writeByte(this.isQunzhu ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAutoResaleEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bonus);
        dest.writeFloat(this.incomeToday);
        dest.writeFloat(this.resaleToday);
        dest.writeInt(this.tudi);
        dest.writeInt(this.wins);
    }

    /**
     * Android calls this creator to rebuild User objects and arrays from a Parcel, e.g. when Share
     * reads its author.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
