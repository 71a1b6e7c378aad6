package com.sollalix.ding.rest.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ding denomination with its SKU code and minimum and maximum constraints
 *
 *
 * @constructor Create empty Ding denomination
 */
class DingDenomination : Serializable {
    @SerializedName("SkuCode")
    @Expose
    var skuCode: String? = null

    /**
     * If the JSON has no "Minimum" or "Maximum", Gson leaves these unset. Reading them then throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("Minimum")
    @Expose
    lateinit var minimum: DingDenominationConstraint

    @SerializedName("Maximum")
    @Expose
    lateinit var maximum: DingDenominationConstraint
}
