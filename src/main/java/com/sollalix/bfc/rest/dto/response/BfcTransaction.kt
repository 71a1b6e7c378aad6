/*
 * Holds one transaction summary from a JSON response, with the beneficiary, transaction id, date
 * and amounts, and is parcelable so it can travel in an Intent or Bundle.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Amounts and date stay raw nullable Strings, so any parsing is left to the caller.
 */
@Parcelize
data class BfcTransaction(
    @SerializedName("beneficiary-name")
    val beneficiaryName: String?,

    @SerializedName("bfc-transaction-id")
    val bfcTransactionId: String?,

    @SerializedName("total-settlement-amount")
    val totalSettlementAmount: String?,

    @SerializedName("receive-amount")
    val receiveAmount: String?,

    @SerializedName("bfc-transaction-date")
    val bfcTransactionDate: String?
) : Parcelable
