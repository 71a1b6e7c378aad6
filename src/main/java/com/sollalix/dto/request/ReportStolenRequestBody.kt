/*
 * Carries a stolen-card report: card type and reason as Int values plus free-text notes, all
 * required.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class ReportStolenRequestBody(
    @SerializedName("card-type")
    val cardType: Int,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("reason")
    val reason: Int
) : BaseRequest()
