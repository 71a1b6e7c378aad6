/*
 * Country entry parsed from snake_case JSON keys, with its dialing code, currency settings and
 * allowed phone length range.
 */
package com.sollalix.dto

import com.google.gson.annotations.SerializedName

data class Country(
    val name: String,
    val code: Int,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("currency_decimal_points")
    val currencyDecimalPoint: Int,
    @SerializedName("phone_max_length")
    val maxPhoneLength: Int,
    @SerializedName("phone_min_length")
    val minPhoneLength: Int
) {
    /**
     * Builds the display dialing code, e.g. code 44 gives "+44".
     */
    fun showCountryCode() = "+${Integer.toString(code)}"
}
