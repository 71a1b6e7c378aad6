/*
 * Holds an add-money amount with its itemized fees and total, read by Gson from hyphenated JSON
 * keys and passed between Android components as a Parcelable. The parcel constructor must read
 * values in exactly the order writeToParcel writes them, including every presence flag, the list
 * size and each nested FeeInfo.
 */
package com.sollalix.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.util.getFormattedPrice

data class AddMoneyRequestInfoResponseBody(
    val amount: Double? = null,
    @SerializedName("fee-info")
    val feeInfo: List<FeeInfo?>? = null,
    @SerializedName("total-amount")
    val totalAmount: Double? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else FeeInfo.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Writes amount, feeInfo, then totalAmount, each behind a 0/1 flag; changing this order breaks
     * the parcel constructor, which reads the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (feeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many entries to rebuild.
            parcel.writeInt(feeInfo.size)
            for (info in feeInfo) {
                if (info == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Nested entries are written inline, so FeeInfo's reader must consume exactly
                    // its double and string before the next flag is read.
                    info.writeToParcel(parcel, flags)
                }
            }
        }
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this object, found under the CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<AddMoneyRequestInfoResponseBody> {
        override fun createFromParcel(parcel: Parcel): AddMoneyRequestInfoResponseBody {
            return AddMoneyRequestInfoResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<AddMoneyRequestInfoResponseBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One fee line, keyed by capitalized JSON names, with both fields non-null and parcelled
     * without presence flags.
     */
    data class FeeInfo(
            @SerializedName("Amount")
            val amount: Double,
            @SerializedName("DisplayName")
            val displayName: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeString(displayName)
        }

        override fun describeContents(): Int {
            return 0
        }

        fun getAmountDisplay() = getFormattedPrice(amount)

        companion object CREATOR : Parcelable.Creator<FeeInfo> {
            override fun createFromParcel(parcel: Parcel): FeeInfo {
                return FeeInfo(parcel)
            }

            override fun newArray(size: Int): Array<FeeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes the nullable total straight through, so getFormattedPrice decides what a missing
     * total shows.
     */
    fun getTotalAmountDisplay() = getFormattedPrice(totalAmount)

    fun getAmountDisplay() = getFormattedPrice(amount)
}
