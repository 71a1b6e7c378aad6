/*
 * Carries one dispute type, its id and name, from the "dispute-type-id" and "dispute-type" keys.
 * It round-trips through a Parcel with the same writeValue and readValue pattern as the dispute
 * detail and reason classes.
 */
package com.sollalix.cards.virtualcards.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VirtualCardTransactionDisputeType(
    @SerializedName("dispute-type-id")
    val disputeId: Int?,
    @SerializedName("dispute-type")
    val disputeType: String?
) : Parcelable {
    /**
     * The id must be read before the name because writeToParcel writes them in that order. A
     * mismatch would shift every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(disputeId)
        parcel.writeString(disputeType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VirtualCardTransactionDisputeType> {
        override fun createFromParcel(parcel: Parcel): VirtualCardTransactionDisputeType {
            return VirtualCardTransactionDisputeType(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardTransactionDisputeType?> {
            return arrayOfNulls(size)
        }
    }
}
