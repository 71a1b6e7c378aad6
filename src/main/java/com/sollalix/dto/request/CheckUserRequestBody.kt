/*
 * Identifies a user by a required msisdn string and a nullable numeric "country-code".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class CheckUserRequestBody(
    @SerializedName("country-code")
    val countryCode: Int?,

    @SerializedName("msisdn")
    val msisdn: String
) : BaseRequest()
