/*
 * Carries order-processing fields for assembleGson; amount travels as a string, and the JSON keys
 * mix camelCase (paymentToken, mobilePhoneModel) with hyphenated ones (order-id, session-id).
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BenefitPayProcessOrderRequest(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("mobilePhoneModel")
    val mobilePhoneModel: String?,
    @SerializedName("order-id")
    val orderId: Int?,
    @SerializedName("paymentToken")
    val paymentToken: String?,
    @SerializedName("session-id")
    val sessionId: String?
) :
    AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
