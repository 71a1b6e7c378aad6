/*
 * Gson body carrying the yes/no choice under the create-iban JSON key.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class IbanConsentRequestBody(
    @SerializedName("create-iban")
    val wantIban: Boolean,
) : BaseRequest()
