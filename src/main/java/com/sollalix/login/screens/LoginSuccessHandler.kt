/*
 * Reports login success from a user response fixed at construction, passing its account status and
 * sub-status ids to the callback. It then logs success events and user properties only for an
 * Activated sub-status.
 */
package com.sollalix.login.screens

import com.sollalix.dto.response.UserResponseBody
import com.sollalix.login.viewmodels.PinScreenVM
import com.sollalix.util.AccountSubStatus

private class LoginSuccessHandler(
    private val onLoginSuccess: (accountStatus: Int?, subStatusId: Int?) -> Unit,
    private val userObject: UserResponseBody?,
    private val pinScreenVM: PinScreenVM,
) : Function0<Unit> {
    override operator fun invoke() {
        onLoginSuccess(
            userObject?.accountStatus?.id,
            userObject?.accountSubStatus?.id,
        )
        // A null user or sub-status makes this check false, so nothing is logged, but the callback
        // above has already run with null ids.
        if (userObject?.accountSubStatus?.id == AccountSubStatus.Activated.value) {
            pinScreenVM.logSuccessEventsAndUserProperties()
        }
    }
}
