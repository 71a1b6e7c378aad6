/*
 * Paged history request with a required page and a Filter that stays null unless supplied.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class TransactionHistoryRequestBody(
    @SerializedName("page")
    val page: Int,
    @SerializedName("filter")
    val filter: Filter? = null
) : BaseRequest()
