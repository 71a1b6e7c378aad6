/*
 * Request body holding only a page number, which defaults to 1.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class TransferStatusListingRequestBody(
    @SerializedName("page")
    val page: Int = 1
) : BaseRequest()
