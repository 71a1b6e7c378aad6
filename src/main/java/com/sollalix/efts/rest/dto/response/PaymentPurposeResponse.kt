/*
 * Reads the "purpose-list" array of payment purposes from the response; the list may be null.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class PaymentPurposeResponse(
    @SerializedName("purpose-list")
    val purposes: ArrayList<PaymentPurpose>?
) : BaseResponse()
