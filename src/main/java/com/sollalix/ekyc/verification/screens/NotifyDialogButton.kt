package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NotifyDialogButton(
    private val showNotifyDialogState: MutableState<Boolean>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val modifier = Modifier.fillMaxWidth()
        // Keyed on the state object, so one action instance is reused across recompositions and
        // rebuilt only when a different state is passed.
        TextButton(
            onClick = remember(showNotifyDialogState) { ShowNotifyDialogAction(showNotifyDialogState) },
            modifier = modifier,
        ) {
            NotifyDialogButtonContent()
        }
    }
}
