/*
 * Describes a task that joins a goods item over a number of periods, counting needed, done and
 * held periods and wins. It is Parcelable: writeToParcel and the Parcel constructor list the
 * fields in declaration order, and both must change together, since a Parcel is read back by
 * position only.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 夺宝任务
 */
public class UserDuobaoTask implements Parcelable {
    public int id;
    public int gid;
    public String gname;
    public String gpic;
    public int status;
    public int need; // 需要夺宝的期数
    public int have; // 已经夺宝的期数
    public int keeps; // 持有期数
    public int keepsRemain; // 持有期数最小
    public int wins; // 获奖次数
    public String datetime;

    public UserDuobaoTask() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, from id to datetime.
        dest.writeInt(this.id);
        dest.writeInt(this.gid);
        dest.writeString(this.gname);
        dest.writeString(this.gpic);
        dest.writeInt(this.status);
        dest.writeInt(this.need);
        dest.writeInt(this.have);
        dest.writeInt(this.keeps);
        dest.writeInt(this.keepsRemain);
        dest.writeInt(this.wins);
        dest.writeString(this.datetime);
    }

    protected UserDuobaoTask(Parcel in) {
        // Reads each value in the same order it was written; an added field belongs at the same
        // place in both methods.
        this.id = in.readInt();
        this.gid = in.readInt();
        this.gname = in.readString();
        this.gpic = in.readString();
        this.status = in.readInt();
        this.need = in.readInt();
        this.have = in.readInt();
        this.keeps = in.readInt();
        this.keepsRemain = in.readInt();
        this.wins = in.readInt();
        this.datetime = in.readString();
    }

    /**
     * Android calls this creator to rebuild UserDuobaoTask objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserDuobaoTask> CREATOR = new Parcelable.Creator<UserDuobaoTask>() {
        @Override
        public UserDuobaoTask createFromParcel(Parcel source) {
            return new UserDuobaoTask(source);
        }

        @Override
        public UserDuobaoTask[] newArray(int size) {
            return new UserDuobaoTask[size];
        }
    };
}
