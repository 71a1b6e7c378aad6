/*
 * Holds a bill's total outstanding, account id, English and Arabic customer names and payment
 * bounds; each is nullable, and JSON keys differ, e.g. total-outstanding becomes amount.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class EwaShowBillResponse(
    @SerializedName("total-outstanding")
    val amount: Double? = null,
    @SerializedName("account-id")
    val accountId: String? = null,
    @SerializedName("customer-name-en")
    val customerNameEn: String? = null,
    @SerializedName("customer-name-ar")
    val customerNameAr: String? = null,
    @SerializedName("min-payment")
    val minAmount: Double? = null,
    @SerializedName("max-payment")
    val maxAmount: Double? = null
)
