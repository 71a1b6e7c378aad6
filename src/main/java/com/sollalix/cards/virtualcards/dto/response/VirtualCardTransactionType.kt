/*
 * Describes a transaction category with a name and two image strings, fields named for a selected
 * and an unselected state, as Gson reads them and as they pass through a Parcel. Only the name is
 * a var, so it can be reassigned after parsing.
 */
package com.sollalix.cards.virtualcards.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VirtualCardTransactionType(
    @SerializedName("transaction-category-name")
    var vcTransactionTypeName: String?,
    @SerializedName("transaction-category-image")
    val vcTransactionTypeSelectedImage: String?,
    @SerializedName("transaction-category-image-2")
    val vcTransactionTypeUnSelectedImage: String?
) : Parcelable {
    /**
     * All three fields are strings, so readString is used throughout, in writeToParcel's order:
     * name, selected image, unselected image.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vcTransactionTypeName)
        parcel.writeString(vcTransactionTypeSelectedImage)
        parcel.writeString(vcTransactionTypeUnSelectedImage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VirtualCardTransactionType> {
        override fun createFromParcel(parcel: Parcel): VirtualCardTransactionType {
            return VirtualCardTransactionType(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardTransactionType?> {
            return arrayOfNulls(size)
        }
    }
}
