/*
 * Holds a status code and a colour code, either possibly absent.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class NecUserStatusResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("color-code")
    val color: String?
) : BaseResponse()
