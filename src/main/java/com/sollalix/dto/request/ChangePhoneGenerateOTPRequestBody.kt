/*
 * Request body whose new number defaults to the stored "NEW_NUMBER" preference, read at each
 * construction, and whose code defaults to "973"; only type is required.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest
import com.sollalix.util.PreferencesUtil

data class ChangePhoneGenerateOTPRequestBody(

    @SerializedName("new-number")
    val newNumber: String? = PreferencesUtil.getStringValue("NEW_NUMBER"),

    @SerializedName("type")
    val type: Int,

    @SerializedName("new-code")
    val newNumberCode: String? = "973"

) : BaseRequest()
