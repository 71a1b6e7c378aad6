package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * Request body to freeze/unfreeze card
 */
data class FreezeCardRequestBody(
    @SerializedName("card-type")
    val cardType: Int,

    @SerializedName("status")
    val status: String
) : BaseRequest()
