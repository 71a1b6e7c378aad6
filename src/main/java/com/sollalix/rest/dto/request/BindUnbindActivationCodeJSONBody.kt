/*
 * Carries a phone number, device id and PIN for an activation-code bind or unbind request, with
 * JSON keys set by SerializedName.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.SadadSettings

/**
 * The push token default is read from SadadSettings on each construction that omits it. The value
 * is taken at that moment, and unlike the other fields it stays mutable.
 */
data class BindUnbindActivationCodeJSONBody(
    @SerializedName("msisdn")
    private val msisdn: String?,

    @SerializedName("device-id")
    private val deviceId: String?,

    @SerializedName("pin")
    private val pin: String?,

    @SerializedName("app-push-token")
    private var pushToken: String? = SadadSettings.pushToken,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
