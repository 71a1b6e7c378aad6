/*
 * Carries a required Double amount and gateway name, while card token and cvv default to null when
 * omitted.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class AddMoneyPayRequestBody(
    val amount: Double,
    val gateway: String,
    @SerializedName("card-token")
    val cardToken: String? = null,
    val cvv: String? = null,
) : BaseRequest()
