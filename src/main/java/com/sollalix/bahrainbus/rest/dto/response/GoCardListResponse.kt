/*
 * Gson response model whose "cards" JSON array is parsed into a list of GoCard objects.
 */
package com.sollalix.bahrainbus.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.bahrainbus.rest.dto.GoCard
import com.sollalix.rest.dto.response.BaseResponse

class GoCardListResponse : BaseResponse()
{
    @SerializedName("cards")
    var goCardList: List<GoCard>? = null
        private set
}
