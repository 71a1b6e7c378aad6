/*
 * Carries a customer's additional details for saving, mapped by Gson to hyphenated JSON keys.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * Only netWorth is required, as an Int; the five text fields default to null and can be omitted.
 */
data class SaveCustomerAdditionalDetailsRequest(
    @SerializedName("net-worth") val netWorth: Int,
    @SerializedName("salary-range") val salaryRange: String? = null,
    @SerializedName("employment-status") val employmentStatus: String? = null,
    @SerializedName("wealth-source") val wealthSource: String? = null,
    @SerializedName("source-of-fund") val sourceOfFund: String? = null,
    @SerializedName("occupation") val occupation: String? = null
): BaseRequest()
