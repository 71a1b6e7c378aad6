/*
 * Holds the request for a paged, searchable branch list: seven string fields, each sent under its
 * SerializedName key, turned into a JsonObject by assembleGson.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ZenjBankBranchListJSONBody(
    @SerializedName("country")
    val country: String,
    @SerializedName("delivery-type")
    val deliveryType: String,
    @SerializedName("bank-name")
    val bankName: String,
    @SerializedName("agent-id")
    val agentId: String,
    @SerializedName("search-text")
    val searchText: String,
    @SerializedName("limit")
    val limit: String,
    @SerializedName("page-num")
    val pageNo: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
