/*
 * Request keyed by card type, with page defaulting to 1; both fields are mutable vars.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class TransactionRequestBody(
    @SerializedName("card-type")
    var cardType: Int,
    @SerializedName("page")
    var page: Int = 1
) : BaseRequest()
