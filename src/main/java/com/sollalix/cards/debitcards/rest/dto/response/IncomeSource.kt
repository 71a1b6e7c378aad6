/*
 * Holds one income-source option read by Gson, with a mutable checked flag, and hand-codes
 * Parcelable so it can travel between Android components.
 */
package com.sollalix.cards.debitcards.rest.dto.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncomeSource(
    @SerializedName("id")
    val sourceId: Int,
    @SerializedName("source-of-income")
    val source: String?,
    var isChecked: Boolean
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes (int, string, byte), so changing either side
     * alone corrupts restored objects; any nonzero byte restores isChecked as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sourceId)
        parcel.writeString(source)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeSource> {
        override fun createFromParcel(parcel: Parcel): IncomeSource {
            return IncomeSource(parcel)
        }

        override fun newArray(size: Int): Array<IncomeSource?> {
            return arrayOfNulls(size)
        }
    }
}
