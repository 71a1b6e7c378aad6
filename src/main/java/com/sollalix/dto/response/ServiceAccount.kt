/*
 * Maps one billing account entry from a JSON response, with every field optional so missing keys
 * become null. isSelected is the only mutable field and defaults to false when the key is absent.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class ServiceAccount(
    @SerializedName("ban-id")
    val banId: String? = null,
    @SerializedName("ban-number")
    val banNumber: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("outstanding-amount")
    val outstandingAmount: Double? = null,
    @SerializedName("primary-msisdn")
    val primaryMsisdn: String? = null,
    @SerializedName("issue-date")
    val issueDate: String? = null,
    @SerializedName("due-date")
    val dueDate: String? = null,
    @SerializedName("unbilled-amount")
    val unbilledAmount: Double? = null,
    @SerializedName("is-selected")
    var isSelected: Boolean = false
) {
    /**
     * A null outstanding amount counts as 0.0. For example, 12.5 gives true, while null, 0.0 or
     * -3.0 gives false.
     */
    fun canPay(): Boolean = (outstandingAmount ?: 0.0) > 0.0
}
