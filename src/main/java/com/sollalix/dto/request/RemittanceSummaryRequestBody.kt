/*
 * Carries the inputs for a remittance summary request, with each field mapped by Gson to a
 * hyphenated JSON key through its SerializedName annotation.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome

/**
 * The three id lists default to null and may be left out, but serviceProviderId, though nullable,
 * has no default and must always be passed.
 */
data class RemittanceSummaryRequestBody(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("beneficiary-id")
    val beneficiaryId: Int,
    @SerializedName("promo-code")
    val promoCode: String,
    @SerializedName("purpose")
    val purpose: Purpose,
    @SerializedName("source-of-income")
    val sourceOfIncome: SourceOfIncome,
    @SerializedName("offer-id")
    val offerId: List<Int>? = null,
    @SerializedName("promo-code-id")
    val promoCodeId: List<Int>? = null,
    @SerializedName("special-rate-offer-id")
    val specialRateOfferId: List<Int>? = null,
    @SerializedName("service-provider-id")
    val serviceProviderId: Int?
) : BaseRequest()
