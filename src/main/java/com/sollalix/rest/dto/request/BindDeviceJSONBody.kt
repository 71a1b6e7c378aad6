/*
 * Holds the fields of a device-binding request, each mapped to a hyphenated JSON key through
 * Gson's SerializedName annotation.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class BindDeviceJSONBody(
    @SerializedName("device-id")
    private val deviceId: String?,

    @SerializedName("bind-value")
    private val bindValue: Int?,

    @SerializedName("activation-code")
    private val activationCode: String?,

    @SerializedName("secret-answer")
    private val secretAnswer: String?,
    @SerializedName("question-id")
    private val questionId: String?
) : AbstractJSONObject() {
    /**
     * Hands this instance to the inherited assembleGson; no field is changed beforehand.
     */
    override fun getGson(): JsonObject = assembleGson(this)
}
