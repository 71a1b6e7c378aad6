/*
 * Pairs a CPR number with a date of birth. Both are non-null, so Kotlin callers must supply them.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FlexiCprVerificationJSONBody(
    @SerializedName("cpr")
    val cpr: String,

    @SerializedName("dob")
    val dateOfBirth: String,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
