/*
 * Groups the limits of three transfer kinds, each null when its key is absent, with an optional
 * maintenance window whose dates become display strings on demand.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.util.getMaintenanceDateFormat

data class SendMoneyServiceResponse(
    @SerializedName("fawri-limits") val fawri: SendMoneyService?,
    @SerializedName("fawri-plus-limits") val fawriPlus: SendMoneyService?,
    @SerializedName("peer-limits") val p2p: SendMoneyService?,
    val maintenance: Maintenance? = null
) {
    /**
     * Dates stay as raw server strings; formatting runs only when a getter is called.
     */
    data class Maintenance(
        @SerializedName("start-date") val startDate: String? = null,
        @SerializedName("end-date") val endDate: String? = null
    ) {
        /**
         * Yields an empty string when startDate is null, otherwise getFormattedDate's result for
         * it.
         */
        fun getFormattedStartDate(): String {
            return startDate?.let {
                getFormattedDate(
                    it,
                    getDateTimeFormatFromServer(),
                    getMaintenanceDateFormat()
                )
            } ?: ""
        }

        /**
         * Same as getFormattedStartDate but for endDate, also empty on null.
         */
        fun getFormattedEndDate(): String {
            return endDate?.let {
                getFormattedDate(
                    it,
                    getDateTimeFormatFromServer(),
                    getMaintenanceDateFormat()
                )
            }
                ?: ""
        }
    }
}
