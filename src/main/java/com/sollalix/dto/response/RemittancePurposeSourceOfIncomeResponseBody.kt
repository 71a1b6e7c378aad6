/*
 * Holds the purpose and source-of-income lists parsed by Gson; the JSON key "sourceOfFund" fills
 * the sourceOfIncome property.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome

data class RemittancePurposeSourceOfIncomeResponseBody(
    @SerializedName("purpose") val purpose: List<Purpose>,
    @SerializedName("sourceOfFund") val sourceOfIncome: List<SourceOfIncome>,
)
