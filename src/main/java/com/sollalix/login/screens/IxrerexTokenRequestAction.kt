/*
 * Gives a no-argument callback that asks IxrerexManagerVM for a registration access token on every
 * invocation, always passing the REGISTER selfie verification type's value.
 */
package com.sollalix.login.screens

import com.sollalix.commonui.ekyc.IxrerexManagerVM
import com.sollalix.navigator.SelfieVerificationType

private class IxrerexTokenRequestAction(
    private val ixrerexManagerVM: IxrerexManagerVM,
) : Function0<Unit> {
    override operator fun invoke() {
        ixrerexManagerVM.generateAccessTokenForRegistration(SelfieVerificationType.REGISTER.type)
    }
}
