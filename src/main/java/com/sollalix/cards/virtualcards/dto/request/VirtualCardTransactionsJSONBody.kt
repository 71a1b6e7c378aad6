/*
 * Request body for fetching one page of virtual card transactions, optionally bounded by from and
 * to dates, with the page number sent as a string.
 */
package com.sollalix.cards.virtualcards.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class VirtualCardTransactionsJSONBody(
    @SerializedName("card-type")
    val cardType: Int?,
    @SerializedName("page")
    val vcTransactionPageNo: String,
    @SerializedName("date-from")
    val fromDate: String?,
    @SerializedName("date-to")
    val toDate: String?,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
