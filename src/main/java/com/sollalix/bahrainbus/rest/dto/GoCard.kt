/*
 * Gson model of one Go card, mapping hyphenated JSON keys onto Kotlin properties; being
 * Serializable, instances can go through Java serialization.
 */
package com.sollalix.bahrainbus.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GoCard : Serializable {
    @SerializedName("card-id")
    var goCardId: Int = 0

    @SerializedName("card-number")
    var cardNumber: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("photo")
    var photo: String? = null

    @SerializedName("status-color")
    var statusColor: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Balance is kept as text, so any arithmetic on it needs parsing first.
     */
    @SerializedName("balance")
    var balance: String? = null

    @SerializedName("last-updated")
    var lastUpdated: String? = null

    @SerializedName("is-anonymous")
    var isAnonymousGoCard: Boolean = false
}
