/*
 * Response whose data array becomes the service list, which may be null, alongside the inherited
 * base fields.
 */
package com.sollalix.protectservices.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class ProtectServicesResponse(
    @SerializedName("data")
    val protectServices: ArrayList<ProtectService>?,
) : BaseResponse()
