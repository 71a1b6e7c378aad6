/*
 * Holds the country strings returned in a rate alert response.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class RateAlertResponseBody(
        @SerializedName("countries") val countries: List<String>
)
