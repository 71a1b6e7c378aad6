/*
 * A request body for an integer card type, with show-breakdown and last-month flags that default
 * to false.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * Because cardType follows the defaulted flags, a caller that relies on those defaults must pass
 * cardType by name.
 */
data class CardTypeRequestBody(
    @SerializedName("show-breakdown")
    val showBreakdown: Boolean = false,
    @SerializedName("last-month")
    val lastMonth: Boolean = false,
    @SerializedName("card-type")
    val cardType: Int,
) : BaseRequest()
