/*
 * Source-of-income option that Gson fills from JSON and Android passes between components as a
 * Parcelable. Both fields are nullable because Parcel.readString may return null.
 */
package com.sollalix.nec.rest.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NecSourceIncome(
    @SerializedName("source-income-code")
    val sourceIncomeCode: String?,
    @SerializedName("source-income-name")
    val sourceIncomeName: String?
) : Parcelable {
    /**
     * Must read in the same order that writeToParcel writes: code first, then name.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceIncomeCode)
        parcel.writeString(sourceIncomeName)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Android can find the factory as a static field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<NecSourceIncome> {
        override fun createFromParcel(parcel: Parcel): NecSourceIncome = NecSourceIncome(parcel)

        override fun newArray(size: Int): Array<NecSourceIncome?> = arrayOfNulls(size)
    }
}
