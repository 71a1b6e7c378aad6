/*
 * Details of a transaction to repeat, read from capitalised JSON keys. Every value arrives as a
 * String, amounts and VAT included, so callers must parse numbers themselves.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

class RepeatNecTransactionResponse(
    @SerializedName("SourceIncome")
    val sourceIncome: String,
    @SerializedName("POT")
    val purposeOfTransfer: String,
    @SerializedName("LCAmount")
    val lcAmount: String,
    @SerializedName("FCAmount")
    val fcAmount: String,
    @SerializedName("Charge")
    val charge: String,
    @SerializedName("VAT")
    val vat: String,
    @SerializedName("BeneficiaryId")
    val beneficiaryId: String,
) : BaseResponse()
