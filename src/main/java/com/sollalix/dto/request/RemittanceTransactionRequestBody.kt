/*
 * Holds the page number for a paged remittance transaction request, starting at 1.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceTransactionRequestBody(
    @SerializedName("page") var page: Int = 1
) : BaseRequest()
