/*
 * User registration body: pin must be non-null, while msisdn and the Int country code may be null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RegisterUserRequestBody(
    val msisdn: String?,
    @SerializedName("country-code")
    val countryCode: Int?,
    val pin: String
) : BaseRequest()
