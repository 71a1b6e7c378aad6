/*
 * Policy text and its languages value, mapped from JSON keys by Gson.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

data class NecPolicy(
    @SerializedName("content")
    val content: String,
    @SerializedName("languages")
    val languages: String
)
