/*
 * A shared cancel-button label lambda for use as RowScope slot content.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * There is no fillMaxWidth here, so TextAlign.Center centers only within the text's own width, and
 * the Row decides where the label sits.
 */
internal val gigCancelButtonText: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(id = com.sollalix.util.R.string.cancel),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center
            )
        )
    }
