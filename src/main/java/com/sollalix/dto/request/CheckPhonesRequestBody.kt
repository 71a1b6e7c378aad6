/*
 * Sends a required list of phones as Long values plus an "offer-id" that defaults to null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class CheckPhonesRequestBody(
    @SerializedName("offer-id")
    val offerId: Int? = null,
    @SerializedName("phones")
    val phones: List<Long>
) : BaseRequest()
