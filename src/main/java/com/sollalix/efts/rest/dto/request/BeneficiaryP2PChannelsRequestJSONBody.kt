/*
 * Request body holding one nullable beneficiary id; getGson passes this instance to the inherited
 * assembleGson to obtain the JsonObject.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BeneficiaryP2PChannelsRequestJSONBody(

    @SerializedName("beneficiary-id")
    var beneficiaryId: String?

) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
