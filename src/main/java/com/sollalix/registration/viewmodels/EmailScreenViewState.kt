/*
 * Holds the email screen's inputs, button states and error message, each defaulting to false or
 * empty.
 */
package com.sollalix.registration.viewmodels

data class EmailScreenViewState(
    var enableContinueButton: Boolean = false,
    var enableInviteCodeButton: Boolean = false,
    var emailTextField: String = "",
    var inviteCode: String = "",
    var errorVisible: Boolean = false,
    var errorMessage: String = "",
)
