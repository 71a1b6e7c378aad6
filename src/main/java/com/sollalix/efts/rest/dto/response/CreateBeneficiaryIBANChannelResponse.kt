/*
 * Maps the "beneficiary-channel-id" and "otp" keys onto nullable strings, alongside BaseResponse's
 * shared fields.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class CreateBeneficiaryIBANChannelResponse(
    @SerializedName("beneficiary-channel-id")
    val beneficiaryChannelId: String?,
    @SerializedName("otp")
    val beneficiaryOtp: String?
) : BaseResponse()
