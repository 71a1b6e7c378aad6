/*
 * Holds the gateway url plus the success and failure urls that Gson parses from a JSON response.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class DebitCardGatewayData(
        @SerializedName("url") var url: String? = null,
        @SerializedName("success-url")
        var successUrl: String? = null,
        @SerializedName("failure-url")
        var failureUurl: String? = null
)
