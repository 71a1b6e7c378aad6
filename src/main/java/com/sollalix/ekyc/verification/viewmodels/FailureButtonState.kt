/*
 * Pairs a failure screen button's integer text value with its click callback.
 */
package com.sollalix.ekyc.verification.viewmodels

data class FailureButtonState(
    val text: Int,
    val onClick: () -> Unit,
)
