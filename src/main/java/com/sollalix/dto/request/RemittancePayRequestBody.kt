/*
 * Payment request body naming a tentative transaction and a gateway, plus an optional OTP and card
 * token.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittancePayRequestBody(
    @SerializedName("tentative-transaction-id") val tentativeTransactionId : Int,
    @SerializedName("gateway-identifier") val gatewayIdentifier : String,
    @SerializedName("otp") val otp : String? = null,
    @SerializedName("card-token") val cardToken : String? = null,
) : BaseRequest()
