/*
 * Carries one required identifier, sent under the JSON key identifier.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class GroupListingRequestBody(
    @SerializedName("identifier")
    val identifier: String
): BaseRequest()
