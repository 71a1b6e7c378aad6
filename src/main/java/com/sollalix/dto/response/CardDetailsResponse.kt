/*
 * Gson maps a JSON object with hyphenated keys into four groups of card details, with
 * SerializedName binding each key to a property.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class CardDetailsResponse(
    @SerializedName("application-data")
    val applicationData: ApplicationData,
    @SerializedName("card-images")
    val cardImages: CardImages,
    @SerializedName("digital-card")
    val digitalCard: DigitalCard,
    @SerializedName("physical-card")
    val physicalCard: PhysicalCard
)
