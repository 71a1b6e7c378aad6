/*
 * Holds a checkout validation result: the merchant name, a tentative transaction id kept as a
 * string, and whether an OTP is required.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class StcPayCheckoutValidationResponse(
    @SerializedName("merchant-name")
    val merchantName: String,
    @SerializedName("tentative-transaction-id")
    val tentativeTransactionId: String,
    @SerializedName("is-otp-required")
    val isOtpRequired: Boolean

)
