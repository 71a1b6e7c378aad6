/*
 * Product row from JSON that pairs country, currency and delivery names with their codes. Gson
 * maps each field from its hyphenated key, and code must hold a number.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

data class NecProduct(
    @SerializedName("prod-code")
    val code: Int,
    @SerializedName("cou-name")
    val countryName: String,
    @SerializedName("curr-name")
    val currencyName: String,
    @SerializedName("devlry-type")
    val deliveryType: String,
    @SerializedName("cou-code")
    val countryCode: String,
    @SerializedName("cur-code")
    val currencyCode: String,
    @SerializedName("devlry-code")
    val deliveryCode: String
)
