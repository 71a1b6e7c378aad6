/*
 * Payment request body that Gson writes with hyphenated keys; it inherits whatever BaseRequest
 * contributes, and every field is optional.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class BahrainBusPayRequestBody(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("card-number")
    val cardNumber: String? = null,
    @SerializedName("gateway")
    val gateway: String? = null,
    @SerializedName("product-code")
    val productCode: String? = null,
) : BaseRequest()
