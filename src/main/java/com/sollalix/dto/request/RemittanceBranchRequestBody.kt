/*
 * Request body with one required bank id, a string sent as "bank-id".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceBranchRequestBody(
    @SerializedName("bank-id") val bankId: String
) : BaseRequest()
