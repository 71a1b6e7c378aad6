/*
 * Carries a type and an optional OTP under the keys type and otp; getGson builds its JSON through
 * the inherited assembleGson.
 */
package com.sollalix.cards.plasticcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class GetPlasticCardPinJSONBody(
    @field:SerializedName("type")
    val type: Int,

    @field:SerializedName("otp")
    val otp: String?
) : AbstractJSONObject(){
    override fun getGson(): JsonObject {
            return assembleGson(this)
        }
}
