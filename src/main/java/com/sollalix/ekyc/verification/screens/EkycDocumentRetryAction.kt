/*
 * Retries document verification by requesting a fresh registration access token, then logging the
 * failed events and user properties.
 */
package com.sollalix.ekyc.verification.screens

import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.ekyc.verification.viewmodels.EkycDocumentVerificationScreenVM
import com.sollalix.navigator.SelfieVerificationType

/**
 * Implementing () -> Unit lets an instance be passed directly wherever a click callback is
 * expected.
 */
internal class EkycDocumentRetryAction(
    private val ixrerexManagerVM: IxrerexManagerVM,
    private val ekycDocumentVerificationScreenVM: EkycDocumentVerificationScreenVM,
) : () -> Unit {
    override fun invoke() {
        // Requests the token first; logging follows in the same call.
        ixrerexManagerVM.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
        ekycDocumentVerificationScreenVM.logFailedEventsAndUserProperties()
    }
}
