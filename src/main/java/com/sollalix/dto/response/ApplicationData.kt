/*
 * Application record read by Gson from hyphenated JSON keys; every field, status id included, is a
 * non-null String.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class ApplicationData(
    @SerializedName("application-date")
    val applicationDate: String,
    @SerializedName("reference-id")
    val referenceId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status-color")
    val statusColor: String,
    @SerializedName("status-id")
    val statusId: String,
)
