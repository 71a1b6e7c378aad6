/*
 * Request body with a single optional msisdn, which is null by default.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class DingTopUpDenominationsRequestBody(
    @SerializedName("msisdn")
    val msisdn: String? = null
    ):BaseRequest()
