/*
 * Gson target for a wallet entry with an id and name, both null when missing.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class MobileWallet(
        @SerializedName(value = "id")
        val id: String?=null,
        @SerializedName(value = "name")
        val name: String?=null
)
