/*
 * Suspends for 500 ms, then has the view model set the bank name.
 */
package com.sollalix.remittance.viewModels

import kotlinx.coroutines.delay

internal class BankNameDelayTask(private val vm: AddNewReceiverVM) {
    suspend fun run() {
        delay(500)
        vm.setBankName()
    }
}
