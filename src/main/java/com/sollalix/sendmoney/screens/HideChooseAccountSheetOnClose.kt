/*
 * A flow collector that clears the view model's shouldShowChooseAccountBS flag whenever false is
 * emitted.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.SendMoneyVM

import kotlinx.coroutines.flow.FlowCollector

private class HideChooseAccountSheetOnClose(
    private val sendMoneyVM: SendMoneyVM,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True emissions are ignored, so this collector never sets the flag.
        if (!value) {
            sendMoneyVM.shouldShowChooseAccountBS = false
        }
    }
}
