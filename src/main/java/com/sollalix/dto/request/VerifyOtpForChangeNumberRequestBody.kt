/*
 * OTP request for changing a phone number, where the old number and old code fall back to defaults
 * when not passed.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest
import com.sollalix.util.PreferencesUtil

/**
 * The oldNumber default reads the "PREV_NUMBER" preference each time the constructor runs without
 * that argument, so it holds whatever is stored at that moment.
 */
data class VerifyOtpForChangeNumberRequestBody(
    @SerializedName("old-number")
    val oldNumber: String? = PreferencesUtil.getStringValue("PREV_NUMBER"),
    @SerializedName("type")
    val type: Int,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("old-code")
    val oldNumberCode: String? = "973"
) : BaseRequest()
