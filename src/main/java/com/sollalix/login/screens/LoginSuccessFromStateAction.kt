/*
 * Reports login success using the account status and sub-status ids read from the PIN view model's
 * user status response when invoked, so later updates are seen. Any missing link gives null ids.
 */
package com.sollalix.login.screens

import com.sollalix.login.viewmodels.PinScreenVM

private class LoginSuccessFromStateAction(
    private val onLoginSuccess: (accountStatus: Int?, subStatusId: Int?) -> Unit,
    private val pinScreenVM: PinScreenVM,
) : Function0<Unit> {
    override operator fun invoke() {
        onLoginSuccess(
            pinScreenVM.userStatusResponseBody?.accountStatus?.id,
            pinScreenVM.userStatusResponseBody?.accountSubStatus?.id
        )
    }
}
