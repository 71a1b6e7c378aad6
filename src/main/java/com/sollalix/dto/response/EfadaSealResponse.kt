/*
 * Holds optional efada and seal URLs and a status string, each possibly absent.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class EfadaSealResponse(
    @SerializedName("efadaUrl")
    val efadaUrl: String?,
    @SerializedName("sealUrl")
    val sealUrl: String?,
    @SerializedName("status")
    val status: String?
)
