/*
 * Request body whose two required strings are sent as "country-code" and "state-id".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceCitiesRequestBody(
    @SerializedName("country-code") val countryCode: String,
    @SerializedName("state-id") val stateId: String
) : BaseRequest()
