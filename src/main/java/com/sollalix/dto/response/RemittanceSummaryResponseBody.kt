/*
 * Describes a remittance quote as Gson reads it from hyphenated JSON keys: amounts and currencies
 * on both sides, the beneficiary, rate, purpose, source of income, fee, VAT, total and a tentative
 * transaction id. The offer amounts and additional keys are nullable with null defaults, so a
 * response without them leaves them null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.dto.request.AdditionalKey

/**
 * Every field without a default must be given when building this in code; the offer values stand
 * beside the regular amounts, and nothing here computes one from another.
 */
data class RemittanceSummaryResponseBody(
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
    @SerializedName("delivery-time")
    val deliveryTime: String,
    @SerializedName("purpose")
    val purpose: Purpose,
    @SerializedName("rate")
    val rate: Rate,
    @SerializedName("source-of-income")
    val sourceOfIncome: SourceOfIncome,
    @SerializedName("total-amount-sent")
    val totalAmountSent: Double,
    @SerializedName("tentative-transaction-id")
    val tentativeTransactionId: Int,
    @SerializedName("transfer-fee")
    val transferFee: Double,
    @SerializedName("vat")
    val vat: Double,
    @SerializedName("offer-rate-amount")
    val offerRateAmount: Double? = null,
    @SerializedName("offer-fee-amount")
    val offerFeeAmount: Double? = null,
    @SerializedName("offer-vat-amount")
    val offerVatAmount: Double? = null,
    @SerializedName("offer-total-amount-sent")
    val offerTotalAmountSent: Double? = null,
    @SerializedName("offer-receive-amount")
    val offerReceiveAmount: Double? = null,
    @SerializedName("additional-keys")
    val additionalKeys: List<AdditionalKey>? = null
)
