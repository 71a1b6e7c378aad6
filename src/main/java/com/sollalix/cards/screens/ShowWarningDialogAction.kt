/*
 * No-argument action that sets the view model flag to show the report-stolen warning dialog.
 */
package com.sollalix.cards.screens

import com.sollalix.cards.viewmodels.ReportStolenVM

class ShowWarningDialogAction(
    private val reportStolenVM: ReportStolenVM,
) : () -> Unit {
    override fun invoke() {
        reportStolenVM.isWarningDialogVisible = true
    }
}
