/*
 * Holds the cancel button label for the review transaction screen. It uses button typography in
 * the secondary color with 0.46.sp letter spacing, 26.sp line height and centered text.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object ComposableSingletons_PaymentServicesReviewTransactionScreenKt {

/**
 * The first positional argument of copy is the color. No width modifier is set, so the text takes
 * only its own width inside the row.
 */
@Suppress("ktlint")
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text(
    text = stringResource(com.sollalix.util.R.string.cancel),
    style = MaterialTheme.typography.button.copy(
        MaterialTheme.colors.secondary,
        letterSpacing = 0.46.sp,
        lineHeight = 26.sp,
        textAlign = TextAlign.Center
    )
) }
}
