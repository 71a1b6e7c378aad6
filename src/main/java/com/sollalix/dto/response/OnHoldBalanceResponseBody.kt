/*
 * Carries one nullable on-hold balance, read from a hyphenated JSON key.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class OnHoldBalanceResponseBody(
    @SerializedName("onhold-balance")
    val onholdBalance: Double? = null
)
