/*
 * Keeps a shared composable lambda that draws the "see all transactions" label as button-style
 * text in the theme's secondary color. Its RowScope receiver means it can only be passed where
 * Row-scoped content is expected.
 */
@file:Suppress("ktlint:standard:property-naming")

package com.sollalix.remittance.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

/**
 * As a singleton, the lambda is created once, so each use gets the same instance on every
 * recomposition.
 */
object ComposableSingletonsRemittanceTransactionScreen {
    // Generated from RemittanceTransactionScreen.kt
    internal val seeAllTransactionsLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.see_all_transactions),
            modifier = Modifier,
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
            ),
        )
    }
}
