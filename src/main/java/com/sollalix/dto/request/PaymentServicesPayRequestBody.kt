/*
 * Holds the JSON body for a service payment, mapping each property to its wire key with Gson's
 * SerializedName.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * Fields default to null, which Gson omits by default; the var fields can be set after
 * construction, and keys such as SkuCode and card-token must match exactly.
 */
data class PaymentServicesPayRequestBody(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("gateway")
    var gateway: String? = null,
    @SerializedName("identifier")
    val serviceIdentifier: String? = null,
    @SerializedName("cpr")
    val cpr: String? = null,
    @SerializedName("cr")
    val cr: String? = null,
    @SerializedName("phones")
    val phones: List<Long>? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("SkuCode")
    var skuCode: String? = null,
    @SerializedName("account-number")
    var accountNumber: String? = null,
    @SerializedName("msisdn")
    var msisdn: String? = null,
    @SerializedName("card-token")
    var cardToken: String? = null,
) : BaseRequest()
