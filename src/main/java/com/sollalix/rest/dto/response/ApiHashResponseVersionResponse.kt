/*
 * Gson-mapped response that carries the server's "timestamp" value as an optional string.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class ApiHashResponseVersionResponse(
    @SerializedName("timestamp")
    val timeStamp: String?
) : BaseResponse()
