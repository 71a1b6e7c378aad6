/*
 * Request body with one required, read-only transaction id keyed "transaction-id"; getGson returns
 * what the inherited assembleGson builds from this instance.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class EftsTransactionStatusRequestJSONBody constructor(

    @SerializedName("transaction-id")
    val transactionId: String

) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
