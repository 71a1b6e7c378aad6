/*
 * Holds one snapshot of the paged transaction history screen, replaced through copy on each
 * update.
 */
package com.sollalix.sendmoney.viewmodels

import com.sollalix.dto.response.SendMoneyTransactionStatus

data class ScreenState(
        val isLoading : Boolean = false,
        var items : List<SendMoneyTransactionStatus> = listOf(),
        var error : String? = null,
        var endReached : Boolean = false,
        val page : Int = 1
)
