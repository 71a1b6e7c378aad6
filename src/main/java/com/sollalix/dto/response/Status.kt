package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/** The account status of a looked-up wallet user; id is a util.AccountStatus value. */
data class Status(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)

/** The account sub-status of a looked-up wallet user; id is a util.AccountSubStatus value. */
data class SubStatus(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
