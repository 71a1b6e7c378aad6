/*
 * Request body with one optional field, "country-code", which is null unless given.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceCountryCodeRequestBody(
    @SerializedName("country-code") val countryCode: String? = null
) : BaseRequest()
