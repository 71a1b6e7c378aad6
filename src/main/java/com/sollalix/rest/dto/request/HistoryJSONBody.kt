/*
 * Holds paging values, filters and a service ID for a history request and turns itself into a
 * JsonObject through the inherited assembleGson. Its two constructors fill the filter fields
 * differently.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class HistoryJSONBody : AbstractJSONObject {
    @SerializedName("count")
    private val count: Int?

    @SerializedName("offset")
    private val offset: Int?

    @SerializedName("filter")
    private var filter: Int?

    @SerializedName("service-id")
    private val serviceId: String?

    @SerializedName("day-filter")
    private val dayFilter: Int?

    @SerializedName("transaction-type-filter")
    private var transactionTypeFilter: Int? = 0

    /**
     * Fixes filter at 0 and takes the day and transaction type filters from the arguments.
     */
    constructor(offset: Int?, count: Int?, dayFilter: Int?, transactionTypeFilter: Int?, serviceId: String?) {
        this.filter = 0
        this.offset = offset
        this.count = count
        this.dayFilter = dayFilter
        this.transactionTypeFilter = transactionTypeFilter
        this.serviceId = serviceId
    }

    override fun getGson(): JsonObject = assembleGson(this)

    /**
     * Copies filter into dayFilter as well, while transactionTypeFilter keeps its initial 0, so
     * (0, 20, 3, id) sends filter 3, day-filter 3 and transaction-type-filter 0.
     */
    constructor(offset: Int?, count: Int?, filter: Int?, serviceId: String?) {
        this.offset = offset
        this.count = count
        this.filter = filter
        this.dayFilter = filter
        this.serviceId = serviceId
    }
}
