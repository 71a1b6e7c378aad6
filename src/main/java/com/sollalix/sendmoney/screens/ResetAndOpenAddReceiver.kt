/*
 * Calls resetSheetData before openSheet, so the reset always happens before the AddReceiver layout
 * is requested.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

internal class ResetAndOpenAddReceiver(
    private val receiversVM: ReceiversScreenVM,
    private val openSheet: (bottomSheetLayout: ReceiversBottomSheetLayout) -> Unit
) : () -> Unit {
    override fun invoke() {
        receiversVM.resetSheetData()
        openSheet.invoke(ReceiversBottomSheetLayout.AddReceiver)
    }
}
