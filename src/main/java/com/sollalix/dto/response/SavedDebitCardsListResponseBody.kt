/*
 * Holds the saved cards list as Gson reads it. Every parameter has a default, so Gson uses the
 * generated no-argument constructor and missing keys stay null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class SavedDebitCardsListResponseBody(
    @SerializedName("card-list")
    var cardList: ArrayList<Card>? = null
) {
    data class Card(
        @SerializedName("bank-image")
        val bankImage: String? = null,
        @SerializedName("card-id")
        val cardId: Int? = null,
        @SerializedName("card-last-digits")
        val cardLastDigits: String? = null,
        @SerializedName("card-token")
        val cardToken: String? = null,
        @SerializedName("nick-name")
        val nickName: String? = null,
        var cvv: String? = null
    )
}
