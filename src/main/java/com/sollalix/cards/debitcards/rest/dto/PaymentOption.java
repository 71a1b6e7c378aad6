/*
 * Describes one saved payment option, such as a card with a holder name, expiry and nickname, read
 * by Gson from hyphenated JSON keys. It can travel as a Serializable object or through an Android
 * Parcel. For a Parcel, writeToParcel flattens the fields and the Parcel constructor rebuilds them
 * in the same fixed order, and CREATOR lets the platform call that constructor. A local isSelected
 * flag travels with the parsed data.
 */
package com.sollalix.cards.debitcards.rest.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentOption implements Parcelable, Serializable {

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, for example a string,
     * a number or a map.
     */
    @SerializedName("type")
    private Object type;
    @SerializedName("icon")
    private Object icon;
    @SerializedName("color")
    private String color;
    @SerializedName("id")
    private int id;
    @SerializedName("display-name")
    private String displayName;
    @SerializedName("is-primary")
    private boolean isPrimary;
    @SerializedName("card-holder-name")
    private String cardHolderName;
    @SerializedName("expiry-month")
    private String expiryMonth;
    @SerializedName("expiry-year")
    private String expiryYear;
    @SerializedName("card-nick-name")
    private String cardNickName;
    private boolean isSelected;


    /**
     * An empty constructor for Gson and for building an option by hand, alongside the Parcel
     * constructor below.
     */
    public PaymentOption() {
    }

    public Object getType() {
        return type;
    }


    public Object getIcon() {
        return icon;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    /**
     * Returns true only for a nickname that is neither null nor empty: null gives false, "" gives
     * false and "Main" gives true.
     */
    public boolean hasNickName() {
        return cardNickName != null && !cardNickName.isEmpty();
    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order is a contract with the Parcel constructor: color, id, displayName,
        // isPrimary, cardHolderName, expiryMonth, expiryYear, cardNickName, isSelected. Adding or
        // moving a write without the matching read shifts every later value.
        dest.writeString(this.color);
        dest.writeInt(this.id);
        dest.writeString(this.displayName);
        // Each boolean goes as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isPrimary ? (byte) 1 : (byte) 0);
        dest.writeString(this.cardHolderName);
        dest.writeString(this.expiryMonth);
        dest.writeString(this.expiryYear);
        dest.writeString(this.cardNickName);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public PaymentOption(Parcel in) {

        this.color = in.readString();
        this.id = in.readInt();
        this.displayName = in.readString();
        this.isPrimary = in.readByte() != 0;
        this.cardHolderName = in.readString();
        this.expiryMonth = in.readString();
        this.expiryYear = in.readString();
        this.cardNickName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR. newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel source) {
            return new PaymentOption(source);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
}
