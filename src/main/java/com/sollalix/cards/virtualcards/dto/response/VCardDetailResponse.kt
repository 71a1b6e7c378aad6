/*
 * Response listing virtual card details from vcn-detail-data, where the list may be null and can
 * be reassigned.
 */
package com.sollalix.cards.virtualcards.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class VCardDetailResponse(
    @SerializedName("vcn-detail-data")
    var virtualCards: List<VirtualCardDetail>?,
) : BaseResponse()
