/*
 * Holds one send-money transaction as Gson reads it from JSON, mapping each hyphenated key onto a
 * Kotlin property. The nested Beneficiary and Bank types describe who receives the money. getName
 * chooses a display label from either the beneficiary or the stc-pay part.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class SendMoneyTransactionStatus(
    @SerializedName("amount-sent")
    val amountSent: Double,
    @SerializedName("beneficiary")
    val beneficiary: Beneficiary?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mode")
    val mode: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("total-amount-sent")
    val totalAmountSent: Double,
    @SerializedName("transaction-date-time")
    val transactionDateTime: String,
    @SerializedName("transaction-id")
    val transactionId: String,
    @SerializedName("transfer-fee")
    val transferFee: Double,
    @SerializedName("vat")
    val vat: Double,
    @SerializedName("stc-pay")
    val stcPay: StcPay?,
    @SerializedName("service-name")
    val serviceName: String?
) {
    /**
     * Returns the beneficiary nick-name if it is non-empty, otherwise the stcPay name if it is
     * non-empty, otherwise "". For example, nick-name "" and stcPay name "Home" give "Home".
     */
    fun getName(): String {
        val nickName = beneficiary?.nickName

        if (!nickName.isNullOrEmpty())
            return nickName

        val name = stcPay?.name

        if (!name.isNullOrEmpty())
            return name

        return ""
    }

    /**
     * Bank, iban and nick-name are nullable, so a sparse beneficiary still parses.
     */
    data class Beneficiary(
        @SerializedName("bank")
        val bank: Bank?,
        @SerializedName("iban")
        val iban: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("nick-name")
        val nickName: String?
    ) {
        data class Bank(
            @SerializedName("image")
            val image: String?,
            @SerializedName("name")
            val name: String?
        )
    }
}
