/*
 * Holds the country strings Gson reads from the JSON "countries" array.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class RemittanceRateAlertCountriesListResponseBody(
    @SerializedName("countries") val countries: List<String>,
)
