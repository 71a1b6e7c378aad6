/*
 * Carries one nullable balance, read by Gson from the JSON key "balance".
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class FetchOldUserResponseBody(

    @SerializedName("balance")
    val balance: Double? = null
)
