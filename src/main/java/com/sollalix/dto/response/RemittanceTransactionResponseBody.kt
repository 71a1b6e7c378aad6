/*
 * Describes a paged list of remittance transactions as Gson reads it from JSON. Each property is
 * bound to a hyphenated key through SerializedName, and Page, Rate, Beneficiary, Purpose and
 * SourceOfIncome are filled from the matching nested objects.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome

data class RemittanceTransactionResponseBody(
    @SerializedName("page")
    val page: Page,
    @SerializedName("TransactionResponseData")
    val transactionResponseData: List<TransactionResponseData>
) {
    /**
     * No parameter has a default, so Gson builds instances without calling the constructor; a
     * missing key leaves even a non-null property null.
     */
    data class TransactionResponseData(
        @SerializedName("amount-receive")
        val amountReceive: Double,
        @SerializedName("amount-receive-currency")
        val amountReceiveCurrency: String,
        @SerializedName("amount-sent")
        val amountSent: Double,
        @SerializedName("amount-sent-currency")
        val amountSentCurrency: String,
        @SerializedName("beneficiary")
        val beneficiary: Beneficiary,
        @SerializedName("date-time")
        val dateTime: String,
        @SerializedName("delivery-time")
        val deliveryTime: String,
        @SerializedName("formatted-date-time")
        val formattedDateTime: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("purpose")
        val purpose: Purpose,
        @SerializedName("rate")
        val rate: Rate,
        @SerializedName("source-of-income")
        val sourceOfIncome: SourceOfIncome,
        @SerializedName("transaction-status-id")
        val transactionStatusId: Int,
        @SerializedName("status-name")
        val statusName: String,
        @SerializedName("total-amount-sent")
        val totalAmountSent: Double,
        @SerializedName("tracking-id")
        val trackingId: String,
        @SerializedName("transfer-fee")
        val transferFee: Double,
        @SerializedName("vat")
        val vat: Double,
        @SerializedName("transaction-id")
        val transactionId: Int?
    )
}
