/*
 * Holds four nullable strings for the fronts and backs of plastic and virtual cards, each bound by
 * Gson to a hyphenated JSON key.
 */
package com.sollalix.cards.prepaidcards.dto

import com.google.gson.annotations.SerializedName

data class CardImages(@SerializedName("plastic-card-back") val plasticCardBack: String?,
                      @SerializedName("plastic-card-front") val plasticCardFront: String?,
                      @SerializedName("virtual-card-back") val virtualCardBack: String?,
                      @SerializedName("virtual-card-front") val virtualCardFront: String?)
