/*
 * Carries one dispute reason, its id and text, read by Gson from the "id" and "reason" keys and
 * passed between Android components as a Parcelable.
 */
package com.sollalix.cards.virtualcards.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VirtualCardTransactionDisputeReason(
    @SerializedName("id")
    val reasonId: Int?,
    @SerializedName("reason")
    val disputeReason: String?
) : Parcelable {
    /**
     * Reads the id, then the reason, mirroring writeToParcel. readValue returns null for a null
     * id, and as? Int keeps it null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(reasonId)
        parcel.writeString(disputeReason)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VirtualCardTransactionDisputeReason> {
        override fun createFromParcel(parcel: Parcel): VirtualCardTransactionDisputeReason {
            return VirtualCardTransactionDisputeReason(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardTransactionDisputeReason?> {
            return arrayOfNulls(size)
        }
    }
}
