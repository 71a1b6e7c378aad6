/*
 * Response to card creation, holding the new card's data read from the vcn-data key.
 */
package com.sollalix.cards.virtualcards.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class CreateVirtualCardResponse(
    @SerializedName("vcn-data")
    val cardData: VirtualCardData,
) : BaseResponse()
