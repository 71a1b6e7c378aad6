/*
 * Keeps one composable lambda in an object so it is built once; it shows the localized cancel
 * string, upper-cased with the root locale, in the theme's button style recoloured to the
 * secondary colour.
 */
package com.sollalix.qrcodescanner.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.sollalix.util.R
import java.util.Locale

/**
 * Suppresses lint warnings about the underscored object and property naming.
 */
@Suppress("ObjectPropertyName", "ClassName")
object ComposableSingletons_QrCodeReviewTransactionScreenKt {
    // Upper-case "cancel" label shown inside a TextButton
    internal val cancelButtonLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.cancel)
                .uppercase(locale = Locale.ROOT),
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
                letterSpacing = 0.46.sp,
                lineHeight = 26.sp
            )
        )
    }
}
