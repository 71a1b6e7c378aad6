/*
 * Holds the web-view URL from this response beside BaseResponse, null when its JSON key is absent.
 */
package com.sollalix.bfc.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class BfcRegResponse(
    @SerializedName("web-view-url")
    val webViewUrl: String?
) : BaseResponse()
