/*
 * Carries resale offer data for a won item and turns its countdown into readable Chinese hours,
 * minutes and seconds. It is Parcelable: writeToParcel and the Parcel constructor must use the
 * same field order, since values are read back by position.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

// 免单获奖 转卖信息
public class ResaleInfo implements Parcelable {
    public String gname;
    public String gpic;
    public float price;
    public int winId;
    public int bonus;
    public int duration;      //  结束倒计时，单位秒

    public ResaleInfo() {
    }

    // 转换成易读的 小时 分钟 秒
    public String toTime() {
        // Whole units only: 45 gives 45秒, 150 gives 2分钟 with 30 seconds dropped, 7200 gives 2小时
        // and 5430 gives 1小时30分钟; a negative value takes the seconds branch.
        if (duration < 60) { // < 1 min
            return duration + "秒";
        } else if (duration < 3600) { // < 1 hour
            return (duration / 60) + "分钟";
        } else {
            if (duration % 3600 == 0) {
                return (duration / 3600) + "小时";
            } else {
                return (duration / 3600) + "小时" + ((duration % 3600) / 60) + "分钟";
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // winId is written first although it is declared later; only the match with the
        // constructor's read order matters.
        dest.writeInt(this.winId);
        dest.writeString(this.gname);
        dest.writeString(this.gpic);
        dest.writeFloat(this.price);
        dest.writeInt(this.bonus);
        dest.writeInt(this.duration);
    }

    /**
     * Mirrors writeToParcel step by step; any new field must go at the same position on both
     * sides.
     */
    protected ResaleInfo(Parcel in) {
        this.winId = in.readInt();
        this.gname = in.readString();
        this.gpic = in.readString();
        this.price = in.readFloat();
        this.bonus = in.readInt();
        this.duration = in.readInt();
    }

    /**
     * Android calls this creator to rebuild ResaleInfo objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ResaleInfo> CREATOR = new Parcelable.Creator<ResaleInfo>() {
        @Override
        public ResaleInfo createFromParcel(Parcel source) {
            return new ResaleInfo(source);
        }

        @java.lang.Override
        public ResaleInfo[] newArray(int size) {
            return new ResaleInfo[size];
        }
    };
}
