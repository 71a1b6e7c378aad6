/*
 * Models a Gson-parsed response holding a corporate id, a notification number, service accounts
 * and a total outstanding amount; every field is nullable, so absent keys give null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class ShowAllMyContactsResponseBody(
    @SerializedName("corporate-ban-id")
    val corporateBanId: String?,
    @SerializedName("notification-msisdn")
    val notificationMsisdn: String?,
    @SerializedName("service-accounts")
    val serviceAccounts: List<ServiceAccount>?,
    @SerializedName("total-outstanding-amount")
    val totalOutstandingAmount: Double?,
)
