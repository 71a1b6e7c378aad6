/*
 * Gson maps this money-transfer result: amount sent, a raw date-time string, the full and masked
 * IBAN, the recipient's name and phone, and a reference id.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class SendMoneyResponse(
    @SerializedName("amount-sent")
    val amountSent: Double,
    @SerializedName("date-time")
    val dateTime: String,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("masked-iban")
    val maskedIban: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: Long,
    @SerializedName("reference-id")
    val referenceId: String,
)
