/*
 * Holds a renewal quote with its number, the total as text, and the information as a two-level
 * string map whose LinkedHashMaps keep key insertion order.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class GigGetCustomerRenewalResponse(
    @SerializedName("quoteNumber")
    val quoteNumber: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: String? = null,
    @SerializedName("information")
    val information: LinkedHashMap<String, LinkedHashMap<String, String>>?,
)
