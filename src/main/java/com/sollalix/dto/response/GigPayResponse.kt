/*
 * Holds the policy number and paid amount from a payment reply, read from capitalised JSON keys,
 * and either may be null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class GigPayResponse(
    @SerializedName("PolicyNumber")
    val policyNumber: String? = null,
    @SerializedName("AmountPaid")
    val amountPaid: Double? = null,
)
