/*
 * Holds one transaction's full detail as parsed by Gson, with each property bound to a hyphenated
 * JSON key through @SerializedName. getAmountDisplay turns the numeric amount into display text.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.getFormattedPrice
import java.util.LinkedHashMap

/**
 * The information field nests string maps two levels deep, and LinkedHashMap keeps keys in the
 * order they are read.
 */
data class TransactionDetailResponseBody(
    @SerializedName(value = "id")
    var id: Int? = null,

    @SerializedName(value = "image")
    var image: String? = null,

    @SerializedName(value = "title")
    var title: String? = null,

    @SerializedName(value = "date-time")
    var dateTime: String? = null,

    @SerializedName(value = "amount")
    var amount: Double? = null,

    @SerializedName(value = "international-amount")
    var internationalAmount: String? = null,

    @SerializedName(value = "status")
    var status: Int? = null,

    @SerializedName(value = "cashback")
    var cashBack: String? = null,

    @SerializedName(value = "transaction-type")
    var transactionType: Int? = null,

    @SerializedName(value = "information")
    var historyDetailInformation: LinkedHashMap<String, LinkedHashMap<String, String>>?
) {
    /**
     * Passes the nullable amount unchanged to the getFormattedPrice extension. Whatever that
     * extension returns for null is what callers see.
     */
    fun getAmountDisplay(): String {
        return amount.getFormattedPrice()
    }
}
