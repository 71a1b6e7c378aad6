/*
 * Holds a nullable request-context map and turns itself into JsonObject form through the inherited
 * assembleGson.
 */
package com.sollalix.flexi.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class InvoiceDetailRequestJSONBody(
    @SerializedName("request-context") val requestContext: HashMap<String, String>?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
