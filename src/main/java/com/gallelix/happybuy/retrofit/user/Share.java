/*
 * Represents a shared post with title, text, images, the winning it refers to and its author, and
 * lets it travel through a Parcel. The scalar fields and image list go first, then the author and
 * winning as nested Parcelables. The constructor reads them back in exactly that sequence.
 */
package com.gallelix.happybuy.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Share 晒单  品牌墙
 */
public class Share implements Parcelable {
    public String title;
    public String content;
    public String datetime;
    public int timestamp;
    public int status;
    public List<String> images;
    public Winning winning;
    public User author;

    public Share() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.datetime);
        dest.writeInt(this.timestamp);
        dest.writeInt(this.status);
        dest.writeStringList(this.images);
        // Author is written before winning, the reverse of declaration order; the constructor
        // follows this write order.
        dest.writeParcelable(this.author, 0);
        dest.writeParcelable(this.winning, 0);
    }

    protected Share(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.datetime = in.readString();
        this.timestamp = in.readInt();
        this.status = in.readInt();
        this.images = in.createStringArrayList();
        // Each nested object is read with its own class's loader so that its creator can be found.
        this.author = in.readParcelable(User.class.getClassLoader());
        this.winning = in.readParcelable(Winning.class.getClassLoader());
    }

    /**
     * Android calls this creator to rebuild Share objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Share> CREATOR = new Parcelable.Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel source) {
            return new Share(source);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };
}
