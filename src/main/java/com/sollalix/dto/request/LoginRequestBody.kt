/*
 * Login body pairing msisdn and pin, with the dialing prefix as an integer country-code.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class LoginRequestBody(
    val msisdn: String,
    @SerializedName("country-code")
    val countryCode: Int,
    val pin: String,
) : BaseRequest()
