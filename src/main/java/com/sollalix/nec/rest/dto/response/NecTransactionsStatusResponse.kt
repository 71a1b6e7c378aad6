/*
 * Gson reads the JSON array transactions into necTransactionList as NecTransactions items.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.NecTransactions
import com.sollalix.rest.dto.response.BaseResponse

class NecTransactionsStatusResponse(
    @SerializedName("transactions")
    val necTransactionList: List<NecTransactions>,
) : BaseResponse()
