/*
 * Gson maps each capitalized JSON key onto these fields: a corporate account id, a notification
 * number, the list of service accounts, and the total outstanding amount kept as a string.
 */
package com.sollalix.billpayments.stcpostpaid

import com.google.gson.annotations.SerializedName

data class StcPostpaidAllNumbersDto(
    @SerializedName("CorporateBanId")
    val corporateBanId: String,
    @SerializedName("NotificationMsisdn")
    val notificationMsisdn: String,
    @SerializedName("ServiceAccounts")
    val serviceAccounts: List<StcPostpaidNumberItem>,
    @SerializedName("TotalOutstandingAmount")
    val totalOutstandingAmount: String
)
