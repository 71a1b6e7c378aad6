/*
 * Gson-mapped response model for transfer types as JSON with hyphenated keys. Each transfer type
 * holds its delivery options, and each option carries its fee, rate, info, images and an optional
 * receiving-amount limitation. The classes hold data only and have no behaviour.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class TransferType(
    @SerializedName("delivery-type") val deliveryType: List<DeliveryType>,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("selected-image") val selectedImage: String,
    @SerializedName("unselected-image") val unselectedImage: String
) {
    data class DeliveryType(
        @SerializedName("delivery-time") val deliveryTime: String,
        @SerializedName("selected-image") val selectedImage: String,
        @SerializedName("unselected-image") val unselectedImage: String,
        @SerializedName("fee") val fee: ServiceFee,
        @SerializedName("id") val id: String,
        @SerializedName("image") val image: String?,
        @SerializedName("info") val info: Info,
        @SerializedName("name") val name: String,
        @SerializedName("rate") val rate: Rate,
        @SerializedName("receiving-amount-limitation") val receivingAmountLimitation: ReceivingAmountLimitation? = null
    ) {
        /**
         * The fee is described by a type string and a numeric value; rebateLimit falls back to
         * REBATE_LIMIT_MAX when built in Kotlin without it.
         */
        data class ServiceFee(
            @SerializedName("type") val type: String,
            @SerializedName("value") val value: Double,
            @SerializedName("rebate-limit") val rebateLimit: Double? = REBATE_LIMIT_MAX
        )

        /**
         * Every limit is nullable and defaults to null, so a limit the response leaves out reads
         * as null.
         */
        data class ReceivingAmountLimitation(
            @SerializedName("maximum-amount-per-transaction") val maximumAmountPerTransaction: Double?=null,
            @SerializedName("remaining-amount-per-day") val remainingAmountPerDay: Double?=null,
            @SerializedName("remaining-amount-per-month") val remainingAmountPerMonth: Double?=null,
            @SerializedName("total-amount-per-day") val totalAmountPerDay: Double?=null,
            @SerializedName("total-amount-per-month") val totalAmountPerMonth: Double?=null,
        )
    }
}

/**
 * Top-level constant, 10000.00, used as the default rebate limit of ServiceFee.
 */
const val REBATE_LIMIT_MAX= 10000.00
