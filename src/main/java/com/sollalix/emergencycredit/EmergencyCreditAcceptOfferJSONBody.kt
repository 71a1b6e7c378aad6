/*
 * Holds the request body for accepting an emergency credit offer. Amounts are sent as strings
 * under hyphenated JSON keys. Only serviceId may be null.
 */
package com.sollalix.emergencycredit

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject
import java.io.Serializable

data class EmergencyCreditAcceptOfferJSONBody(
    @SerializedName("amount") val amount: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("service-fee") val serviceFee: String,
    @SerializedName("service-id") val serviceId: String?,
    @SerializedName("session-id") val sessionId: String
) : AbstractJSONObject(), Serializable {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
