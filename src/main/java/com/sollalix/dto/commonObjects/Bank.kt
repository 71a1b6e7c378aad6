package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A beneficiary's bank as the remittance API sends and takes it. */
data class Bank(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) : Serializable
