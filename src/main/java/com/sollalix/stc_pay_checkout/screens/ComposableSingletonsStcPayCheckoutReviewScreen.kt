package com.sollalix.stc_pay_checkout.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * Content of the cancel text button: a centred cancel label in the secondary colour.
 */
internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(com.sollalix.util.R.string.cancel),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
                textAlign = TextAlign.Center
            )
        )
}
