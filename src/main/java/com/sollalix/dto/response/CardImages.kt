/*
 * Holds four image strings, front and back for the digital and the physical card, which Gson reads
 * from hyphenated JSON keys.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class CardImages(
    @SerializedName("digital-card-back")
    val digitalCardBack: String,
    @SerializedName("digital-card-front")
    val digitalCardFront: String,
    @SerializedName("physical-card-back")
    val physicalCardBack: String,
    @SerializedName("physical-card-front")
    val physicalCardFront: String
)
