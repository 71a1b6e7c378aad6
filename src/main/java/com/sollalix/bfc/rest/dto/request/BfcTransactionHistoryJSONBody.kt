/*
 * Holds a from-date and to-date pair as plain non-null strings with no format check, and returns
 * its JsonObject by passing itself to assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcTransactionHistoryJSONBody(

    @SerializedName(value = "from-date")
    val fromDate: String,
    @SerializedName(value = "to-date")
    val toDate: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
