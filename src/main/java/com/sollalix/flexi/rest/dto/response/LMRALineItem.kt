/*
 * A description and value pair of nullable strings, filled by Gson.
 */
package com.sollalix.flexi.rest.dto.response

import com.google.gson.annotations.SerializedName

data class LMRALineItem(
    @SerializedName("description") val description: String?,
    @SerializedName("value") val value: String?
)
