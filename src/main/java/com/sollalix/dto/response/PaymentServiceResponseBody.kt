/*
 * Gson maps a JSON object's "service" key onto one Service value.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class PaymentServiceResponseBody(
    @SerializedName("service")
    val service: Service
)
