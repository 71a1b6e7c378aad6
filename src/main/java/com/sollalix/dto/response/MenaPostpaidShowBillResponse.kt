/*
 * Gson target reading SubscriberOutstandingAmount into amount, which stays null when the key is
 * absent.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class MenaPostpaidShowBillResponse(
    @SerializedName(value = "SubscriberOutstandingAmount")
    var amount: Double? = null
)
