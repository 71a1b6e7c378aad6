/*
 * Carries an email and an integer submitted-by value, both non-null, and builds its JsonObject by
 * passing itself to the inherited assembleGson.
 */
package com.sollalix.nec.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class RegisterNecUserJSONBody(
    @SerializedName("email")
    var email: String,

    @SerializedName("submitted-by")
    var submittedBy: Int,
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
