/*
 * Request body with one required skuCode field, sent under the capitalized key SkuCode.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class DenominationDescriptionRequest(
    @SerializedName("SkuCode")
    val skuCode: String
): BaseRequest()
