/*
 * Models the report-problem-types response: a list of types, each an integer id and a display
 * name, read by Gson from hyphenated JSON keys.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class QrReportProblemTypeResponse(@SerializedName("report-problem-types") val reportProblemTypes: List<ReportProblemType>) : BaseResponse() {

    data class ReportProblemType(
        @SerializedName("report-type-id") val reportTypeId: Int,
        @SerializedName("report-type-name") val reportTypeName: String
    )
}
