/*
 * Holds one choice as an id and a name, under the same field names for Gson and
 * kotlinx.serialization.
 */
package com.sollalix.dynamicpaymentpage.dto

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
class Option {
    @SerializedName("id")
    var id: Int = -1

    @SerializedName("name")
    lateinit var name: String
}
