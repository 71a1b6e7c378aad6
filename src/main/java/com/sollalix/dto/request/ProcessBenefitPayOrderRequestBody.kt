/*
 * Order payment body; amount and paymentToken have no SerializedName, so Gson keys them by their
 * property names.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class ProcessBenefitPayOrderRequestBody(
    val amount: Double?,
    @SerializedName("order-id")
    val orderId: String?,
    val paymentToken: String?
) : BaseRequest()
