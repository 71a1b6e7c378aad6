/*
 * Identity document type with a code and display name, mapped from JSON by Gson.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

data class NecIdType(
    @SerializedName("code")
    val code: String,
    @SerializedName("id-name")
    val idName: String
)
