/*
 * Wraps one non-null transaction reference, keyed as transaction-ref for Gson, and builds its
 * JsonObject by passing itself to assembleGson.
 */
package com.sollalix.nec.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class RepeatNecTransactionJSONBody(
    @SerializedName("transaction-ref")
    var transactionReference: String,
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
