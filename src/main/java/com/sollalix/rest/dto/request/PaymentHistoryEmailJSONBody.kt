/*
 * Holds a nullable Long transaction ID and a required email string, sent as transaction-id and
 * email, and assembleGson builds the JsonObject.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PaymentHistoryEmailJSONBody(
    @SerializedName("transaction-id")
    private val transactionId: Long?,
    @SerializedName("email")
    private val email: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
