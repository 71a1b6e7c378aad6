/*
 * Request body carrying an optional card token under the JSON key card-token.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class DeleteSavedDebitCardRequestBody(
    @SerializedName("card-token")
    val cardToken: String?=null,

    ):BaseRequest()
