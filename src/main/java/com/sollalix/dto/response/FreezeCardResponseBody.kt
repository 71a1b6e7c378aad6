/*
 * Maps the JSON keys "status" and "card-image" to two String properties through Gson.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class FreezeCardResponseBody(

    @SerializedName("status")
    val status: String,

    @SerializedName("card-image")
    val cardImage: String,
)
