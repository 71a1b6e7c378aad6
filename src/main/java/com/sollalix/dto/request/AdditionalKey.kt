package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The value given for one additional field of a remittance corridor. */
data class AdditionalKey(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
) : Serializable
