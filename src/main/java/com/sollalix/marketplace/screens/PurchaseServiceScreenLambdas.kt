/*
 * A cancel-button label lambda for RowScope slots, styled from the theme's button typography.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * No textAlign is set, so the button style's alignment stays. Only the color, letter spacing and
 * line height are overridden.
 */
internal val purchaseCancelButtonText: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(id = com.sollalix.util.R.string.cancel),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
                letterSpacing = 0.46.sp,
                lineHeight = 26.sp
            )
        )
    }
