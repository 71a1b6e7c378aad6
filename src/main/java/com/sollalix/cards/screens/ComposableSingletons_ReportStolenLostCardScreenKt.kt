/*
 * Holds a Cancel button label and a ReportStolenLostCardScreen composable with every callback left
 * empty. Its string comes from com.sollalix.util.R, not from the cards module's resources.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.sollalix.util.R

internal object ComposableSingletons_ReportStolenLostCardScreenKt {
    /**
     * The RowScope receiver lets this label go where row content is expected, such as a Material
     * Button's content. It uses button typography in the secondary colour.
     */
    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
            style = MaterialTheme.typography.button.copy(
                color = MaterialTheme.colors.secondary,
                letterSpacing = 0.46.sp,
            ),
        )
    }

    /**
     * All six callbacks do nothing, so back, continue, add money, session expiry, no internet and
     * close have no effect here.
     */
    internal val reportStolenLostCardScreen: @Composable () -> Unit = {
        ReportStolenLostCardScreen(
            onBackButtonClick = {},
            onContinueClick = {},
            onAddMoneyClick = {},
            onSessionExpired = {},
            onNoInternet = {},
            onCrossIconClick = {},
        )
    }
}
