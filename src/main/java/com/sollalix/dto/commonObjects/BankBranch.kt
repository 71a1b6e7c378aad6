package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A branch of the beneficiary's bank. */
data class BankBranch(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
) : Serializable
