/*
 * Carries a contact name and number under the JSON keys "contact-name" and "contact-number";
 * getGson passes this instance to the inherited assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AddFavoriteContactJSONBody(
    @SerializedName("contact-name")
    private val contactName: String?,
    @SerializedName("contact-number")
    private val contactNumber: String?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
