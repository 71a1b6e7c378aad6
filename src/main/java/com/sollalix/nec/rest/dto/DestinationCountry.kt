/*
 * Models one destination country that Gson fills from hyphenated JSON keys.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so it can ride in an Intent extra or Bundle.
 */
data class DestinationCountry(

        @SerializedName("code")
        val code: String,
        @SerializedName("country-name")
        val countryName: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("is-state")
        val isState: Boolean
): Serializable
