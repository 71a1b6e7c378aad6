/*
 * Validation payload sending amount as a String; amount and hash lack annotations, so their keys
 * are the field names.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class StcPayCheckoutValidationRequestBody(
    val amount: String,
    @SerializedName("merchant-id")
    val merchantId: String,
    @SerializedName("external-ref-id")
    val externalRefId: String,
    val hash: String,
) : BaseRequest()
