/*
 * Holds one transaction row parsed by Gson, with every field a nullable string.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName

data class EftsTransaction(
    val id: String?,
    val timestamp: String?,
    val beneficiary: String?,
    val amount: String?,
    val transferType: String?,
    val transferStatus: String?,
    @SerializedName("service-name")
    val serviceName: String?,
    @SerializedName("service-icon")
    val serviceIcon: String?,
    @SerializedName("service-id")
    val serviceId: String?
)
