/*
 * Pairs the input descriptions for a payment target and a request target under their JSON keys.
 */
package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TargetInfo (
    @SerializedName("payment")
    var paymentTargetInfo: TargetInfoType? = null,
    @SerializedName("request")
    var requestTargetInfo: TargetInfoType? = null
) : Serializable
