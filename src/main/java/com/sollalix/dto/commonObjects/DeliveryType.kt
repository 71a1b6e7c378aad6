package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How the money reaches the beneficiary; id is one of util.DeliveryType's values. */
data class DeliveryType(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) : Serializable
