package com.sollalix.dynamicpaymentpage.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One key and value row of a dynamic-payment item (a child's "properties" and the request
 * context's "properties"), shown as a label and its value.
 */
@Parcelize
data class Properties(
    @SerializedName("key")
    val key: String,

    @SerializedName("value")
    val value: String
) : Parcelable
