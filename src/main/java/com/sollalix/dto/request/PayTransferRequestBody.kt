/*
 * Transfer payment body: amount, description, iban, purpose and service-id, each a required
 * string, even the amount.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class PayTransferRequestBody(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("service-id")
    val serviceId: String,
) : BaseRequest()
