/*
 * Request body with msisdn, question id and secret answer for verifying a security question;
 * getGson returns the JsonObject produced by the inherited assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class VerifySecurityQuestionJSONBody(
    @SerializedName("msisdn")
    private val msisdn: String?,
    @SerializedName("question-id")
    private val questionId: String?,
    @SerializedName("secret-answer")
    private val secretAnswer: String?,
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
