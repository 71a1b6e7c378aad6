/*
 * Identifies a service by id or identifier; both default to null, which Gson leaves out.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class ServiceRequestBody(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
) : BaseRequest()
