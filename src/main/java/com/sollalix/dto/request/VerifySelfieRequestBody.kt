/*
 * Gson request body with a type and an otp defaulting to preference OTP_VALUE, read at
 * construction.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest
import com.sollalix.util.PreferencesUtil

data class VerifySelfieRequestBody(
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("otp")
    var otp: String? = PreferencesUtil.getStringValue("OTP_VALUE")
) : BaseRequest()
