/*
 * Holds a card type and PIN; cardType is serialized under "card-type".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class ChangeCardPinRequestBody(
    @SerializedName("card-type")
    val cardType: Int,
    val pin: String
) : BaseRequest()
