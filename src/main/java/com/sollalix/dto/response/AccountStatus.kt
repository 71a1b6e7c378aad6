package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A customer's account status (or sub-status) as the server sends it: id is a util.AccountStatus / AccountSubStatus value. */
data class AccountStatus(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
) : Serializable
