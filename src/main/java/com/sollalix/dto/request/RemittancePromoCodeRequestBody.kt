/*
 * Request body pairing a country code with a promo code; neither can be null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittancePromoCodeRequestBody(
    @SerializedName("country-code") val countryCode: String,
    @SerializedName("promo-code") val promoCode: String
) : BaseRequest()
