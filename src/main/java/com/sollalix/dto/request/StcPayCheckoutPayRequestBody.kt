/*
 * Checkout pay payload; otp has no annotation, so it keeps its field name and is dropped when
 * null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class StcPayCheckoutPayRequestBody(
    @SerializedName("tentative-transaction-id")
    val tentativeTransactionId: String,
    @SerializedName("hash")
    val hash: String,
    val otp: String?,
) : BaseRequest()
