/*
 * Carries an amount, its currency ISO code and a SKU code, serialized by Gson under capitalized
 * keys.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class EstimatePriceRequest(
    @SerializedName("SendValue")
    val sendValue: Double,
    @SerializedName("SendCurrencyIso")
    val sendCurrencyIso: String,
    @SerializedName("SkuCode")
    val skuCode: String
) : BaseRequest()
