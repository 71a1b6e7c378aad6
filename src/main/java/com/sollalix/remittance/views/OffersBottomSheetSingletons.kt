/*
 * Holds a private RowScope composable lambda that draws a localized share prompt in the theme's
 * secondary colour and button typography.
 */
package com.sollalix.remittance.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.sollalix.remittance.R

/**
 * Filling the row's width lets TextAlign.Center center the text across the whole row.
 */
private val offersShareTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.share_it_with_your_friends),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.secondary,
        style = MaterialTheme.typography.button,
        textAlign = TextAlign.Center,
    )
}
