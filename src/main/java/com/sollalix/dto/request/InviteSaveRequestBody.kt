/*
 * Gson body listing named contacts under the phones JSON key.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class InviteSaveRequestBody(
    @SerializedName("phones")
    val phones: List<Phone>,
) : BaseRequest() {
    /**
     * One contact; phone is a Long, written as a JSON number.
     */
    data class Phone(
        @SerializedName("name")
        val name: String,
        @SerializedName("phone")
        val phone: Long,
    )
}
