/*
 * Gson response model whose "passes" JSON array is parsed into a list of GoCardPass objects, or
 * null when absent.
 */
package com.sollalix.bahrainbus.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.bahrainbus.rest.dto.GoCardPass
import com.sollalix.rest.dto.response.BaseResponse

class GoCardPassListResponse : BaseResponse()
{
    @SerializedName("passes")
    var goCardPassList: List<GoCardPass>? = null
        private set
}
