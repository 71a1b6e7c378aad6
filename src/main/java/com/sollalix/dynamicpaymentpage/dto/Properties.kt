package com.sollalix.dynamicpaymentpage.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One key and value line of an invoice's details (the ministry of health invoice's KeyValuePair
 * list), shown as a label and its value.
 */
data class Properties(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
) : Serializable
