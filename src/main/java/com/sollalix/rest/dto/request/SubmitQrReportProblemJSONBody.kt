/*
 * Holds a QR problem report with branch name, merchant name, reason and report type id as strings;
 * getGson hands this object to the inherited assembleGson and returns the JsonObject it builds.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SubmitQrReportProblemJSONBody(
    @SerializedName("branch-name")
    val branchName: String,
    @SerializedName("merchant-name")
    val merchantName: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("report-type-id")
    val reportTypeId: String,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
