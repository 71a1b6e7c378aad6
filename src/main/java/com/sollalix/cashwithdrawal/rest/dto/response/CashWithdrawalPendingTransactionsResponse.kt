/*
 * Gson response for pending cash withdrawals. It holds the daily limit, remaining amount and time
 * limit as Strings, and it extends BaseResponse.
 */
package com.sollalix.cashwithdrawal.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.cashwithdrawal.rest.CashWithdrawalPendingTransaction
import com.sollalix.rest.dto.response.BaseResponse

class CashWithdrawalPendingTransactionsResponse(
        @SerializedName("daily-limit")
        val dailyLimit: String,
        @SerializedName("remaining")
        val remaining: String,
        @SerializedName("time-limit")
        val timeLimit: String,
        @SerializedName("pending-transactions")
        val pendingTransactions: List<CashWithdrawalPendingTransaction>
) : BaseResponse()
