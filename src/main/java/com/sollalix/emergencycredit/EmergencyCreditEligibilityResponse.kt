/*
 * Carries the emergency credit offer amount and service fee, both nullable doubles defaulting to
 * zero.
 */
package com.sollalix.emergencycredit

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import java.io.Serializable

data class EmergencyCreditEligibilityResponse(
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("service-fee") val serviceFee: Double? = 0.0
) : BaseResponse(), Serializable
