/*
 * Gson reads the reply to adding a beneficiary and channel into two ids and an otp, leaving any
 * missing key null.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class AddBeneficiaryAndChannelResponse(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String?,
    @SerializedName("beneficiary-channel-id")
    val beneficiaryChannelId: String?,
    @SerializedName("otp")
    val beneficiaryOtp: String?
) : BaseResponse()
