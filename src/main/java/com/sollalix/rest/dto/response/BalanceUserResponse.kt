/*
 * Gson-mapped wallet balance response that keeps every amount as a nullable string, so callers
 * must do any numeric parsing.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

class BalanceUserResponse : BaseResponse() {
    @SerializedName("balance")
    var availableBalance: String? = null

    @SerializedName("currency")
    var currency: String? = null

    /**
     * Filled from "max-amount-topup", not from a key named like the property.
     */
    @SerializedName("max-amount-topup")
    var maxBalance: String? = null

    /**
     * The "balance-max-limit" key lands here, whatever the property name suggests.
     */
    @SerializedName("balance-max-limit")
    var totalBalance: String? = null

    @SerializedName("balance-on-hold")
    var onHoldBalance: String? = null
}
