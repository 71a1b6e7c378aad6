/*
 * Gson response model that carries the added go card, parsed from the JSON "data" field.
 */
package com.sollalix.bahrainbus.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.bahrainbus.rest.dto.GoCard
import com.sollalix.rest.dto.response.BaseResponse

class AddGoCardResponse : BaseResponse() {
    @SerializedName("data")
    var goCardData: GoCard? = null
        private set
}
