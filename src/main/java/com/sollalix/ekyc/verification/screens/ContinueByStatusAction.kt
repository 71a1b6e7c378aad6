/*
 * Turns the screen's answer state into a continue callback carrying a benefit code, usable
 * anywhere a no-argument function is expected.
 */
package com.sollalix.ekyc.verification.screens

import com.sollalix.ekyc.verification.util.BenefitDataCodes
import com.sollalix.ekyc.verification.util.UiStatus
import com.sollalix.ekyc.verification.viewmodels.EkycDataVerificationScreenVM
import com.sollalix.navigator.UserFailureStatus

internal class ContinueByStatusAction(
    private val uiStatus: UiStatus,
    private val onContinueClick: (Int, UserFailureStatus?) -> Unit,
    private val ekycDataVerificationScreenVM: EkycDataVerificationScreenVM,
) : () -> Unit {
    override fun invoke() {
        // Checks run in this order, so the first match wins; if none match, nothing is called, and
        // only rejection forwards the view model's failure status.
        if (uiStatus.areAllAccepted()) {
            onContinueClick(BenefitDataCodes.Accepted.code, null)
        } else if (uiStatus.areAllRejected()) {
            onContinueClick(BenefitDataCodes.Rejected.code, ekycDataVerificationScreenVM.userFailureStatus)
        } else if (uiStatus.isAdditionalQuestionMissing()) {
            onContinueClick(BenefitDataCodes.AdditionalQuestionMissing.code, null)
        }
    }
}
