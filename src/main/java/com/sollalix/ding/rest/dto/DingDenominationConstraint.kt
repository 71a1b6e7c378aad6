/*
 * Gson-mapped values for one end of a denomination range, with the amount and currency code on the
 * send side and on the receive side.
 */
package com.sollalix.ding.rest.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Send and receive values of a Ding denomination
 *
 *
 * @constructor Create empty Ding denomination constraint
 */
class DingDenominationConstraint : Serializable {
    /**
     * If a key is absent from the JSON, the field keeps its initializer: 0.0f for the amounts and
     * an empty string for receiveCurrencyIso.
     */
    @SerializedName("SendValue")
    @Expose
    var sendValue: Float = 0.0f

    @SerializedName("SendCurrencyIso")
    @Expose
    var sendCurrencyIso: String? = null

    @SerializedName("ReceiveValue")
    @Expose
    var receiveValue: Float = 0.0f

    @SerializedName("ReceiveValueExcludingTax")
    @Expose
    var receiveValueExcludingTax: Float = 0.0f

    @SerializedName("ReceiveCurrencyIso")
    @Expose
    var receiveCurrencyIso: String = ""

}
