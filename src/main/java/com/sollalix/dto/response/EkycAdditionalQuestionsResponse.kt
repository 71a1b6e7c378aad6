/*
 * Holds the option lists for extra eKYC questions, one list of strings per question.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The hyphenated JSON keys need explicit names because they are not valid Kotlin identifiers, and
 * every list defaults to null.
 */
data class EkycAdditionalQuestionsResponse(
    @SerializedName("business-occupation")
    val businessOccupation: List<String>? = null,
    @SerializedName("employment-status")
    val employmentStatus: List<String>? = null,
    @SerializedName("salary-occupation")
    val salaryOccupation: List<String>? = null,
    @SerializedName("salary-range")
    val salaryRange: List<String>? = null,
    @SerializedName("source-of-fund")
    val sourceOfFund: List<String>? = null,
    @SerializedName("wealth-source")
    val wealthSource: List<String>? = null
)
