/*
 * Models the emergency credit balance reply: an outstanding balance and an optional list of
 * history entries. Each entry can reformat its server timestamp for display.
 */
package com.sollalix.emergencycredit

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.util.Constants

data class EmergencyCreditBalanceResponse(
    @SerializedName("emergency-credits") val emergencyCreditHistories: ArrayList<EmergencyCreditHistory>?,
    @SerializedName("outstanding-balance") val outstandingBalance: Double? = 0.0

) : BaseResponse() {
    data class EmergencyCreditHistory(
        @SerializedName("emergency-credit-amount") val emergencyCreditAmount: Double? = 0.0,
        @SerializedName("emergency-credit-datetime") val emergencyCreditDatetime: String?,
        @SerializedName("emergency-credit-fee") val emergencyCreditFee: Double? = 0.0,
        @SerializedName("total-emergency-credit-balance") val totalEmergencyCreditBalance: Double? = 0.0
    ) {
        /**
         * Returns null when the datetime is missing or parses to null. Otherwise it parses with
         * the server date-time format and re-formats with the offer expiry date format.
         */
        fun getFormattedDate(): String? {
            return emergencyCreditDatetime?.let {
                val inputDate = Constants.DateFormats.EMERGENCY_CREDIT_SERVER_DATE_TIME.parse(it)
                inputDate?.let { date ->
                    Constants.DateFormats.OFFER_EXPIRY_DATE.format(date)
                }
            }
        }
    }
}
