/*
 * Bundles the integer values and the button that a failure screen shows.
 */
package com.sollalix.ekyc.verification.viewmodels

data class FailureScreenUiState(
    val topBarTitle: Int,
    val animation: Int,
    val title: Int,
    val desc: Int,
    val button: FailureButtonState,
)
