/*
 * Holds a parsed list of offers in which hyphenated JSON keys map to camel-case properties and
 * every field is nullable. Each offer can turn its front or background image URL into an ItemIcon
 * for display.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.ItemIcon
import com.sollalix.util.R

data class OfferResponseBody(
    val offers: List<Offer>?
) {
    data class Offer(
        @SerializedName("display-text")
        val displayText: String? = null,
        @SerializedName("front-image")
        val frontImage: String? = null,
        val id: Int? = null,
        @SerializedName("merchant-name")
        val merchantName: String? = null,
        val name: String? = null,
        val priority: Int? = null,
        val title: String? = null,
        val validity: String? = null,
        val description: String? = null,
        @SerializedName("background-image")
        val backgroundImage: String? = null,
        @SerializedName("terms-and-conditions")
        val termsAndConditions: String? = null,
        @SerializedName("is-exclusive-offer")
        val isExclusiveOffer: Boolean? = null
    ) {
        /**
         * Wraps the front image URL and sets the same bundled drawable as both the placeholder and
         * the error image. A null URL is passed through unchanged.
         */
        fun getImageDto(): ItemIcon {
            return ItemIcon(
                url = frontImage,
                error = R.drawable.stc_pay,
                placeHolder = R.drawable.stc_pay
            )
        }
        /**
         * Passes only the background URL and leaves every other ItemIcon parameter at its own
         * default.
         */
        fun getBgDto(): ItemIcon {
            return ItemIcon(
                url = backgroundImage,
            )
        }
    }
}
