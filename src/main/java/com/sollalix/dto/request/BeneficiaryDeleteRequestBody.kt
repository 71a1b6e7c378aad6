/*
 * A request body carrying only an integer id under the key id.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class BeneficiaryDeleteRequestBody(
    @SerializedName("id")
    val id: Int,
) : BaseRequest()
