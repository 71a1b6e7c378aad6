/*
 * Holds a private composable lambda for a preset selection field.
 */
package com.sollalix.remittance.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * Uses "Select Method" as text and placeholder with a trailing icon; both callbacks are no-ops,
 * and remember keeps one FocusRequester across recompositions.
 */
private val selectMethodLambda: @Composable () -> Unit = {
    val focusRequester = remember { FocusRequester() }
    InputFieldCustom(
        text = "Select Method",
        placeholder = "Select Method",
        isTrillingIcon = true,
        onValueChange = {},
        onItemClick = {},
        focusRequester = focusRequester,
    )
}
