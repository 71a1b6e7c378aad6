/*
 * Carries one transaction id as a request body, and getGson passes this object to the inherited
 * assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcTransactionReceiptJSONBody(
    @field:SerializedName("transaction-id") val transactionId: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
