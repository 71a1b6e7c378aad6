/*
 * Response holding the "otp" string field, which is nullable here.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class ReGenerateBeneficiaryOTPResponse(
    @SerializedName("otp")
    val otp: String?,
) : BaseResponse()
