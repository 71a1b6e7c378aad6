/*
 * One menu row: id, title, subtitle and drawable id, each nullable and defaulting to null;
 * Serializable lets it travel inside a Bundle.
 */
package com.sollalix.billpayments.stcpostpaid

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StcPostpaidMainListItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("icon")
    var icon: Int? = null,
) : Serializable
