/*
 * Gson-mapped reply to creating a beneficiary P2P channel, adding the new channel id and an OTP to
 * BaseResponse.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class CreateBeneficiaryP2PChannelResponse(

    @SerializedName("beneficiary-p2p-channel-id")
    val beneficiaryChannelId: String?,

    @SerializedName("otp")
    val beneficiaryOtp: String?

) : BaseResponse()
