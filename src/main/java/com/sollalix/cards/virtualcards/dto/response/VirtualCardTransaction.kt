/*
 * Holds one virtual card transaction as parsed from JSON, with Gson mapping each hyphenated key to
 * a nullable property, and lets it pass between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor move all sixteen fields in one fixed order, and CREATOR rebuilds
 * instances through that constructor. Two helpers choose the amount and currency to show,
 * preferring the foreign pair when a foreign amount is present.
 */
package com.sollalix.cards.virtualcards.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.util.ConvertUtils

data class VirtualCardTransaction(
    @SerializedName("txn-id")
    val transactionId: String?,
    @SerializedName("txn-date")
    val transactionDate: String?,
    @SerializedName("txn-type")
    val transactionType: String?,
    @SerializedName("txn-merchant")
    val transactionMerchant: String?,
    @SerializedName("txn-status")
    val transactionStatus: String?,
    @SerializedName("locale-txn-amount")
    val localeTransactionAmount: String?,
    @SerializedName("foreign-txn-amount")
    val foreignTransactionAmount: String?,
    @SerializedName("locale-currency")
    val localeTransactionCurrency: String?,
    @SerializedName("foreign-txn-ccy")
    val foreignTransactionCurrency: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("transaction-type")
    val transactionTypeDebitCredit: String?,
    @SerializedName("transaction-type-color")
    val transactionTypeColor: String?,
    @SerializedName("transaction-type-image")
    val transactionTypeImage: String?,
    @SerializedName("transaction-type-category")
    val transactionTypeCategory: String?,
    @SerializedName("allow-dispute")
    val allowDispute: Boolean?,
    @SerializedName("transaction-dispute-detail")
    val virtualCardTransactionDisputeDetail: VirtualCardTransactionDisputeDetail?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readParcelable(VirtualCardTransactionDisputeDetail::class.java.classLoader)
    )

    /**
     * this will return the foreign transaction amount if available else  local transaction amount
     */
    fun getTransactionAmount(): String? {
        // A foreign amount that is null or empty falls through to the locale amount, so foreign ""
        // with locale "25.00" gives the locale value passed through removeTrailingZeros, and the
        // locale branch can pass null along.
        return if (!foreignTransactionAmount.isNullOrEmpty()) {
            ConvertUtils.removeTrailingZeros(foreignTransactionAmount)
        } else {
            ConvertUtils.removeTrailingZeros(localeTransactionAmount)
        }
    }

    /**
     * this will return the foreign transaction currency if available else  local transaction currency
     */
    fun getTransactionCurrency(): String? {
        // Tests the foreign amount rather than the foreign currency, the same test as
        // getTransactionAmount, so the currency returned belongs to the same side as the amount
        // returned.
        return if (!foreignTransactionAmount.isNullOrEmpty()) {
            foreignTransactionCurrency
        } else {
            localeTransactionCurrency
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(transactionDate)
        parcel.writeString(transactionType)
        parcel.writeString(transactionMerchant)
        parcel.writeString(transactionStatus)
        parcel.writeString(localeTransactionAmount)
        parcel.writeString(foreignTransactionAmount)
        parcel.writeString(localeTransactionCurrency)
        parcel.writeString(foreignTransactionCurrency)
        parcel.writeString(date)
        parcel.writeString(transactionTypeDebitCredit)
        parcel.writeString(transactionTypeColor)
        parcel.writeString(transactionTypeImage)
        parcel.writeString(transactionTypeCategory)
        // writeValue keeps a null allowDispute distinct from false; the constructor reads it back
        // with readValue and a safe cast to Boolean.
        parcel.writeValue(allowDispute)
        // The nested detail is written with the caller's flags and read back with readParcelable
        // using its class's loader.
        parcel.writeParcelable(virtualCardTransactionDisputeDetail, flags)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * object CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<VirtualCardTransaction> {
        override fun createFromParcel(parcel: Parcel): VirtualCardTransaction {
            return VirtualCardTransaction(parcel)
        }

        override fun newArray(size: Int): Array<VirtualCardTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
