/*
 * Carries one page number, which starts at 1 and can be changed later.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class SendMoneyTransactionsRequest(
    @SerializedName("page")
    var page: Int = 1,
) : BaseRequest()
