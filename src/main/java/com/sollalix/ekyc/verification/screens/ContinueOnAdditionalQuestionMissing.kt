/*
 * A narrower continue handler that reports only the missing-additional-question case, as a
 * no-argument function.
 */
package com.sollalix.ekyc.verification.screens

import com.sollalix.ekyc.verification.util.BenefitDataCodes
import com.sollalix.ekyc.verification.util.UiStatus
import com.sollalix.navigator.UserFailureStatus

internal class ContinueOnAdditionalQuestionMissing(
    private val uiStatus: UiStatus,
    private val onContinueClick: (Int, UserFailureStatus?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // In every other state the click is silently ignored.
        if (uiStatus.isAdditionalQuestionMissing()) {
            onContinueClick(BenefitDataCodes.AdditionalQuestionMissing.code, null)
        }
    }
}
