/*
 * Pairs a Price with its SKU code, read from capitalised JSON keys.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class EstimatePriceResponse(
    @SerializedName("Price")
    val price: Price,
    @SerializedName("SkuCode")
    val skuCode: String
)
