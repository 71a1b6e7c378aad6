package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The city of a cash-pickup beneficiary. */
data class City(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) : Serializable
