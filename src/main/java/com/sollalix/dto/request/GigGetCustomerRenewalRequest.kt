/*
 * Carries an optional CPR, held as a Long, and an optional plate number, both defaulting to null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class GigGetCustomerRenewalRequest(
    @SerializedName("CPR")
    val cpr: Long? = null,
    @SerializedName("PlateNumber")
    val plateNumber: String? = null
) : BaseRequest()
