/*
 * Request body adding an optional card number, sent as card-number, to BaseRequest.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class BahrainBusGoCardRequestBody(
        @SerializedName("card-number")
        val cardNumber: String? = null
) : BaseRequest()
