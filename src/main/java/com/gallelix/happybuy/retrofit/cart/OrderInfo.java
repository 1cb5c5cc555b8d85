/*
 * Order details that can be flattened into an Android Parcel and rebuilt through CREATOR. isCard
 * checks orderType, and formatBalance uses it to show the usable balance either as yuan with
 * decimals or as whole 夺宝币.
 */
package com.gallelix.happybuy.retrofit.cart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单信息
 */
public class OrderInfo implements Parcelable {
    public String orderId;
    public String orderType;
    public float amount;
    public float balance;
    public int seconds;
    public boolean isSkipPay;
    public boolean isBankOnly;

    public boolean isCard() {
        // Literal-first equals returns false rather than throwing when orderType is null.
        return "card".equals(orderType);
    }

    public String formatBalance() {
        // Usable money is the smaller of amount and balance: amount 12.5 and balance 8.0 give 8.0元
        // for card orders, or 8夺宝币 after the int cast truncates.
        float money = Math.min(amount, balance);
        return isCard() ? money + "元" : (int) money + "夺宝币";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor, or values shift into
        // the wrong fields.
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeFloat(this.amount);
        dest.writeFloat(this.balance);
        dest.writeInt(this.seconds);
        // Each boolean travels as one byte; the reader treats any nonzero byte as true.
        dest.writeByte(this.isSkipPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBankOnly ? (byte) 1 : (byte) 0);
    }

    public OrderInfo() {
    }

    protected OrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.amount = in.readFloat();
        this.balance = in.readFloat();
        this.seconds = in.readInt();
        this.isSkipPay = in.readByte() != 0;
        this.isBankOnly = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
