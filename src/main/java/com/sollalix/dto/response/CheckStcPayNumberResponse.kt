/*
 * Holds the reply to an STC Pay number check: three fee-able amounts, the stcPay details and the
 * beneficiary list, all read from hyphenated JSON keys.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The three amounts default to 0.0, while stcPay and beneficiaries have no default and may be
 * null.
 */
data class CheckStcPayNumberResponse(
    @SerializedName("fawri-plus-feeable-amount") val fawriPlusFeeableAmount: Double = 0.0,
    @SerializedName("fawri-feeable-amount") val fawriFeeableAmount: Double = 0.0,
    @SerializedName("peer-to-peer-feeable-amount") val p2pFeeableAmount: Double = 0.0,
    @SerializedName("stc-pay") val stcPay: StcPay?,
    @SerializedName("beneficiary") val beneficiaries: List<SendMoneyBeneficiary>?,
)
