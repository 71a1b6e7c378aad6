/*
 * Send-money payload that Gson writes under the annotated keys, such as service-id and
 * account-category.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * iban, phone and otp may be null, and Gson omits null fields by default.
 */
data class SendMoneyRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("phone")
    val phone: Long?,
    @SerializedName("service-id")
    val serviceId: Int,
    @SerializedName("gateway")
    val gateway: String,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("account-category")
    var category: Int?
) : BaseRequest()
