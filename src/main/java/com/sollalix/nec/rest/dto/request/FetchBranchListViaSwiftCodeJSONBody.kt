/*
 * Request body for a branch lookup by swift code and delivery type, both of which may be null,
 * built into JSON by the inherited assembleGson.
 */
package com.sollalix.nec.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class FetchBranchListViaSwiftCodeJSONBody(
    @SerializedName("swift-code")
    var swiftCode: String?,
    @SerializedName("delivery-type")
    var deliveryType: String?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
