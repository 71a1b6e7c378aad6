/*
 * Gson fills the status text and image string from the "status" and "vcn-image" keys.
 */
package com.sollalix.cards.virtualcards.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

class VirtualCardStatusResponse(
    @SerializedName("status")
    val virtualCardStatus: String,
    @SerializedName("vcn-image")
    val virtualCardImage: String
) : BaseResponse()
