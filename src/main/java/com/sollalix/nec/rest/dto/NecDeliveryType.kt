/*
 * Delivery type that Gson fills from JSON and Android passes between components as a Parcelable.
 * Both fields are nullable because Parcel.readString may return null.
 */
package com.sollalix.nec.rest.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NecDeliveryType(
    @SerializedName("code")
    val code: String?,
    @SerializedName("delivery-name")
    val deliveryName: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. Changing either order would swap
     * code and name on the receiving side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(deliveryName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NecDeliveryType> {
        override fun createFromParcel(parcel: Parcel): NecDeliveryType = NecDeliveryType(parcel)

        override fun newArray(size: Int): Array<NecDeliveryType?> = arrayOfNulls(size)
    }
}
