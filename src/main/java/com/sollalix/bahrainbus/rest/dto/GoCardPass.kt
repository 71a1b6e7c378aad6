/*
 * Gson model of one pass on a Go card; Gson sets the val fields by reflection despite their null
 * initial values.
 */
package com.sollalix.bahrainbus.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GoCardPass : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("pass-type")
    val passType: String? = null

    @SerializedName("validity-text")
    val validityText: String? = null

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("passcode")
    val passCode: String? = null
}
