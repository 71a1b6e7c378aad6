/*
 * Request body with nullable amount, gateway, msisdn and SkuCode fields.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * The fields are var, so callers can fill them in after construction.
 */
data class DingPayRequestBody(
    @SerializedName("amount")
    var amount: Double?=null,
    @SerializedName("gateway")
    var gateway: String?= null,
    @SerializedName("msisdn")
    var msisdn: String?= null,
    @SerializedName("SkuCode")
    var skuCode: String?= null
    ):BaseRequest()
