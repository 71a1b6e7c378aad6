package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The state (region) of a cash-pickup beneficiary. */
data class State(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) : Serializable
