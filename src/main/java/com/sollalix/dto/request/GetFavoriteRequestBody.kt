/*
 * Carries a nullable service identifier, sent under the key service-identifier.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class GetFavoriteRequestBody(
    @SerializedName("service-identifier")
    val serviceId: String?
) : BaseRequest()
