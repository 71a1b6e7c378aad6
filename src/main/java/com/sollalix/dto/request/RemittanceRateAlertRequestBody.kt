/*
 * Request body carrying one required country code, mapped to "country-code".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceRateAlertRequestBody(
    @SerializedName("country-code") val countryCode: String,
): BaseRequest()
