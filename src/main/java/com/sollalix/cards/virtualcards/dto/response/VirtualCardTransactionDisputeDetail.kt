/*
 * Holds one transaction dispute as Gson reads it from JSON with hyphenated keys, and lets it move
 * between Android components as a Parcelable. writeToParcel flattens the seven fields into a
 * Parcel, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * Every field is nullable, so missing JSON keys and null parcel values both come through as null.
 */
package com.sollalix.cards.virtualcards.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VirtualCardTransactionDisputeDetail(
    @SerializedName("dispute-id")
    val transactionDisputeId: Int?,
    @SerializedName("dispute-description")
    val transactionDisputeDescription: String?,
    @SerializedName("dispute-status-id")
    val transactionDisputeStatusId: Int?,
    @SerializedName("dispute-status")
    val transactionDisputeStatus: String?,
    @SerializedName("dispute-type-id")
    val transactionDisputeTypeId: Int?,
    @SerializedName("dispute-type")
    val transactionDisputeType: String?,
    @SerializedName("dispute-color")
    val transactionDisputeColor: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. The Ints use readValue because writeValue
     * records a null marker, so a null id comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Strings and boxed Ints are written in declaration order. A new field needs the same position
     * here and in the Parcel constructor, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(transactionDisputeId)
        parcel.writeString(transactionDisputeDescription)
        parcel.writeValue(transactionDisputeStatusId)
        parcel.writeString(transactionDisputeStatus)
        parcel.writeValue(transactionDisputeTypeId)
        parcel.writeString(transactionDisputeType)
        parcel.writeString(transactionDisputeColor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VirtualCardTransactionDisputeDetail> {
        override fun createFromParcel(parcel: Parcel): VirtualCardTransactionDisputeDetail {
            return VirtualCardTransactionDisputeDetail(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardTransactionDisputeDetail?> {
            return arrayOfNulls(size)
        }

        const val OPEN = 1
        const val CANCEL = 2
        const val CLOSE = 3
    }
}
