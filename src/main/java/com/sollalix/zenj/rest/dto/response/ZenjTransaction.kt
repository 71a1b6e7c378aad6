/*
 * Describes one transfer record read by Gson from a history reply; every field is a nullable
 * string, so amounts and dates arrive unparsed.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a new constructor
 * field is carried through a Parcel automatically.
 */
@Parcelize
data class ZenjTransaction(

        @SerializedName("account-number")
        val accountNumber: String?,

        @SerializedName("received-amount")
        val receivedAmount: String?,

        @SerializedName("settlement-amount")
        val settlementAmount: String?,

        @SerializedName("transaction-date")
        val transactionDate: String?,

        @SerializedName("txn-status")
        val transactionStatus: String?,

        @SerializedName("zenj-transaction-id")
        val zenjTransactionId: String?,

        @SerializedName("beneficiary-name")
        val beneficiaryName: String?
) : Parcelable
