/*
 * One service read from JSON with hyphenated keys; name, amount and duration are all nullable
 * strings.
 */
package com.sollalix.protectservices.rest.dto.response

import com.google.gson.annotations.SerializedName

data class ProtectService(
    @SerializedName("service-name")
    val serviceName: String?,
    @SerializedName("service-amount")
    val serviceAmount: String?,
    @SerializedName("service-duration")
    val serviceDuration: String?,
)
