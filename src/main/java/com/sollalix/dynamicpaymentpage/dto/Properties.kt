package com.sollalix.dynamicpaymentpage.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * One key and value row of a dynamic-payment item (a child's "properties" and the request
 * context's "properties", the ministry of health invoice's key and value pairs), shown as a label
 * and its value; Serializable too, as the invoice travels in a Bundle.
 */
@Parcelize
data class Properties(
    @SerializedName("key")
    val key: String,

    @SerializedName("value")
    val value: String
) : Parcelable, Serializable
