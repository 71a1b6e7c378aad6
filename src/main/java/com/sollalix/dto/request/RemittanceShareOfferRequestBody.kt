/*
 * Request body for sharing an offer, given by its id, with a list of phone entries.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceShareOfferRequestBody(
    @SerializedName("offer-id") val offerId: Int? = null,
    @SerializedName("phones") val phones: List<Phone>? = null,
) : BaseRequest() {
    /**
     * One entry in phones: a name and a number held as a Long, so any leading zeros are lost.
     */
    data class Phone(
        @SerializedName("name") val name: String? = null,
        @SerializedName("phone") val phone: Long? = null,
    )
}
