/*
 * Holds a fee as an integer type code plus a double amount, filled from JSON through Gson and
 * passed between Android components as a Parcelable.
 */
package com.sollalix.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceFee(
    @SerializedName("type")
    val type: Int,
    @SerializedName("value")
    val value: Double,
) : Parcelable {
    constructor() : this(0, 0.0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceFee> {
        override fun createFromParcel(parcel: Parcel): ServiceFee {
            // Reads the int and then the double, the same order writeToParcel writes them;
            // changing one order without the other restores wrong values.
            return ServiceFee(parcel.readInt(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ServiceFee?> {
            return arrayOfNulls(size)
        }
    }
}
