/*
 * Provides a shared composable lambda that renders the localized update label inside a button row.
 */
package com.sollalix.home.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

/**
 * One top-level instance, styled with the theme's button typography.
 */
internal val updateButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.update),
        style = MaterialTheme.typography.button
    )
}
