/*
 * Wraps a single boolean status flag for the selfie check.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class EkycSelfieStatusResponseBody(
    @SerializedName("status")
    val status: Boolean
)
