/*
 * Describes one row of transaction history, bound by Gson to hyphenated JSON keys. Unlike the
 * detail body, it carries balance and key instead of cashback and information.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.getFormattedPrice

data class TransactionItem(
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
    @SerializedName(value = "balance")
    var balance: String? = null,
    @SerializedName(value = "key")
    var key: String? = null,
    @SerializedName(value = "transaction-type")
    var transactionType: Int? = null
) {
    /**
     * Hands the nullable amount unchanged to getFormattedPrice, the same path the detail body
     * uses, so both show amounts alike.
     */
    fun getAmountDisplay(): String {
        return amount.getFormattedPrice()
    }
}
