/*
 * Full-width text button that opens the notify dialog by setting a shared Boolean state to true;
 * whatever observes that state shows the dialog.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.ekyc.verification.R

internal class NotifyDialogButton(
    private val showNotifyDialogState: MutableState<Boolean>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val modifier = Modifier.fillMaxWidth()
        TextButton(
            onClick = remember(showNotifyDialogState) { ShowNotifyDialogAction(showNotifyDialogState) },
            modifier = modifier,
        ) {
            NotifyDialogButtonContent()
        }
    }
}

// The button's label: "Notify me" in the secondary colour.
@Composable
private fun RowScope.NotifyDialogButtonContent() {
    Text(
        text = stringResource(id = R.string.notify),
        color = MaterialTheme.colors.secondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.button,
    )
}
