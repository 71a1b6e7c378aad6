/*
 * Pairs an existing and a new number, each with a code that defaults to "973".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest
import com.sollalix.util.PreferencesUtil

/**
 * Omitting existingNumber reads the "PREV_NUMBER" preference at construction; newNumber has no
 * default, so callers must pass it.
 */
data class ChangePhoneValidRequestBody(
    @SerializedName("existing-number")
    val existingNumber: String? = PreferencesUtil.getStringValue("PREV_NUMBER"),

    @SerializedName("existing-number-code")
    val existingNumberCode: String? = "973",

    @SerializedName("new-number")
    val newNumber: String?,

    @SerializedName("new-number-code")
    val newNumberCode: String? = "973"

) : BaseRequest()
