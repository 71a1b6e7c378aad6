/*
 * Gson-mapped response that returns customer and account identifiers as nullable strings.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

class CreateNfcPinResponse(
    @SerializedName("customer-id")
    val customerId: String?,
    @SerializedName("account-id")
    val accountId: String?
) : BaseResponse()
