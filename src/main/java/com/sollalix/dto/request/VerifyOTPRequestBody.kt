/*
 * Minimal OTP body with a type code and the OTP, serialized under their property names.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class VerifyOTPRequestBody(
    val type: Int,
    val otp: String
) : BaseRequest()
