/*
 * Holds a parsed promo-code result: a cashback part and a service-fee part, each with a type
 * string and a value, plus the promo type and overall value.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class RemittancePromoCodeResponseBody(
    @SerializedName("cashback") val cashback: Cashback,
    @SerializedName("fee") val fee: ServiceFee,
    @SerializedName("promo-type") val promoType: Int,
    @SerializedName("value") val value: Double,
) {
    data class Cashback(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: Int,
    )

    data class ServiceFee(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: Double,
    )
}
