/*
 * Currency code and display name from JSON, made Serializable so it can pass through Java
 * serialization.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NecCurrency(
    @SerializedName("code")
    val code: String,
    @SerializedName("currency-name")
    val currencyName: String
) : Serializable
