/*
 * Optional date range, identifier and card type filter, each sent under a hyphenated JSON key.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to null, so any subset may be set.
 */
data class Filter(
    @SerializedName("start-date")
    val startDate: String? = null,
    @SerializedName("end-date")
    val endDate: String? = null,
    @SerializedName("identifier")
    val serviceIdentifier: String? = null,
    @SerializedName("card-type")
    val cardType: Int? = null
)
