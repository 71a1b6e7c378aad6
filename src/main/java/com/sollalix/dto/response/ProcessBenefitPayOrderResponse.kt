/*
 * Holds the result of processing a BenefitPay order; each field is nullable, so missing JSON keys
 * stay null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class ProcessBenefitPayOrderResponse(
        @SerializedName("acquirerCode") val acquirerCode: String?,
        @SerializedName("acquirerMessage") val acquirerMessage: String?,
        @SerializedName("result") val result: String?,
        @SerializedName("status") val status: String?
)
