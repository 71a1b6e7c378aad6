/*
 * Request body with one optional promo code, which Gson maps to the "promo-code" key.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceOffersRequestBody(
    @SerializedName("promo-code") val promoCode: String? = null
) : BaseRequest()
