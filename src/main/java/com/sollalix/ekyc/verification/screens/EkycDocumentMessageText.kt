/*
 * Shows a centred status message in the h3 style, with fixed letter spacing and line height,
 * inside an animated-visibility block.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Reading message.value during composition subscribes this text to the state, so assigning a new
 * string elsewhere recomposes it with the updated message.
 */
internal class EkycDocumentMessageText(
    private val message: MutableState<String>,
) {
    @Composable
    operator fun invoke(columnScope: AnimatedVisibilityScope) {
        // The explicit color, spacing and line height override the matching values from the h3
        // style.
        Text(
            text = message.value,
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
            lineHeight = 20.sp,
        )
    }
}
