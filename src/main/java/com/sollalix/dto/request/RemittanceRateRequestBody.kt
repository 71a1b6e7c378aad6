/*
 * Request body with an optional currency code that defaults to null when omitted.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceRateRequestBody(
    @SerializedName("currency-code") val currencyCode: String? = null,
): BaseRequest()
