/*
 * Gson-mapped result of processing an order: acquirer code and message, a numeric order id, and
 * result and status strings, each nullable.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class BenefitPayProcessOrderResponse(
    @SerializedName("acquirerCode")
    val acquirerCode: String?,
    @SerializedName("acquirerMessage")
    val acquirerMessage: String?,
    @SerializedName("order-id")
    val orderId: Int?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("status")
    val status: String?
) : BaseResponse()
